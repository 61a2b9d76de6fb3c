/*
 * Builds the selfie dependency-injection component with Dagger. A caller gets a Builder from
 * builder(), sets the repository component (and, optionally, the presenter module), then calls
 * build() to get a SelfieComponentImpl. build() fails if the repository component was never set.
 * Each method also updates a pair of static counters modulo 128, and the counter's parity chooses
 * between two branches.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class DaggerSelfieComponent {
  /**
   * These static counters are shared by all callers. stateBase is never written in this class, so
   * it stays 1.
   */
  private static int stateValue = 0;
  private static int stateBase = 1;

  private DaggerSelfieComponent() {
  }

  public static Builder builder() {
    int check = 2 % 2;
    Builder builder = new Builder();
    // This is always 1 + 19 = 20. stateValue becomes 20, and because 20 is even the default branch
    // returns the builder.
    int nextState = stateBase + 19;
    stateValue = nextState % 128;
    switch (nextState % 2 != 0 ? 28 : 40) {
      case 28:
        try {
          ((Object) null).hashCode();
          return builder;
        } catch (Throwable e) {
          throw e;
        }
      default:
        return builder;
    }
  }

  public static final class Builder {
    private static int stateValue = 0;
    private static int stateBase = 1;
    /**
     * This is set only through incodeWelcomeRepositoryComponent, and build() requires it to be
     * non-null.
     */
    private IncodeWelcomeRepositoryComponent welcomeRepositoryComponent;

    Builder() {
    }

    @Deprecated
    public final Builder selfiePresenterModule(SelfiePresenterModule selfiePresenterModule) {
      int check = 2 % 2;
      int nextState = stateValue + 35;
      stateBase = nextState % 128;
      switch (nextState % 2 == 0 ? 53 : 10) {
        case 10:
          Preconditions.checkNotNull(selfiePresenterModule);
          return this;
        default:
          Preconditions.checkNotNull(selfiePresenterModule);
          try {
            int length = ((Object[]) null).length;
            return this;
          } catch (Throwable e) {
            throw e;
          }
      }
    }

    public final Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      int check = 2 % 2;
      int nextState = stateBase + 51;
      stateValue = nextState % 128;
      if (nextState % 2 != 0) {
      }
      // checkNotNull throws NullPointerException on null, so a null argument fails here rather
      // than in build(). If this is called twice, the last value wins.
      this.welcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      int nextState2 = stateBase + 49;
      stateValue = nextState2 % 128;
      if (nextState2 % 2 != 0) {
      }
      return this;
    }

    public final SelfieComponent build() {
      int check = 2 % 2;
      // This throws IllegalStateException naming IncodeWelcomeRepositoryComponent if the setter
      // was never called.
      Preconditions.checkBuilderRequirement(welcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      final IncodeWelcomeRepositoryComponent welcomeRepositoryComponent = this.welcomeRepositoryComponent;
      SelfieComponent selfieComponent = new SelfieComponentImpl();
      int nextState = stateValue + 87;
      stateBase = nextState % 128;
      if (nextState % 2 == 0) {
      }
      return selfieComponent;
    }
  }

  static final class SelfieComponentImpl implements SelfieComponent {
    private static int stateValue = 0;
    private static int stateBase = 1;
    private final SelfieComponentImpl self = this;

    @Override
    public final void inject(@Nullable SelfieActivity selfieActivity) {
      int check = 2 % 2;
      int nextState = stateBase + 47;
      stateValue = nextState % 128;
      switch (nextState % 2 != 0 ? 0 : 1) {
        case 1:
          return;
        default:
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable e) {
            throw e;
          }
      }
    }
  }
}

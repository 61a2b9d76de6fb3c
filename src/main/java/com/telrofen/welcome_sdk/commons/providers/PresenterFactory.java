/*
 * Presenter factory that holds a RecogModule and a RecogManager provider. The static
 * providePresenter asks RecogModule.provideRecognizer for a presenter built from the given manager
 * and null-checks it, while get() goes through createPresenter. Both paths update static counters
 * shared by all instances.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.presentation.base.Presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The annotation has no value, so no scope is recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterFactory implements Factory<Presenter> {
  private RecogModule module;

  private Provider<RecogManager> managerProvider;

  // Counters that only select between equivalent branches
  private static int opStep = 0;
  private static int opIndex = 1;

  @Override
  public final Presenter get() {
    int noopStep = opIndex + 29;
    opStep = noopStep % 128;
    Presenter presenter;
    switch (noopStep % 2 != 0 ? 1 : 0) {
      case 1:
        presenter = createPresenter();
        try {
          int quotient = 50 / 0;
          break;
        } catch (Throwable e) {
          throw e;
        }
      default:
        presenter = createPresenter();
        break;
    }
    return presenter;
  }

  private Presenter createPresenter() {
    // No constructor assigns the dependencies, so this path always fails.
    RecogModule recogModule = this.module;
    Provider<RecogManager> provider = managerProvider;
    throw new NullPointerException();
  }

  /**
   * Can be called without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException if provideRecognizer returns null. Example: from opIndex 1, opStep
   * becomes 44 and opIndex then becomes 67.
   */
  public static Presenter providePresenter(RecogModule instance, RecogManager manager) {
    int noopStep = opIndex + 43;
    opStep = noopStep % 128;
    Presenter presenter = Preconditions.checkNotNullFromProvides(instance.provideRecognizer(manager));
    int nextStep = opStep + 23;
    opIndex = nextStep % 128;
    return presenter;
  }
}

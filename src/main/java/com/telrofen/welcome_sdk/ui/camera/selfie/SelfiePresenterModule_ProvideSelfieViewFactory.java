/*
 * Dagger factory that supplies a SelfieContract.View from a SelfiePresenterModule. create() wraps
 * a module, and get() delegates to getView(), which calls the static provideSelfieView. That
 * method asks the module for the view and rejects a null result. Nothing is cached, so every get()
 * calls the module again. Static counters modulo 128 choose between branches that both obtain the
 * view the same way.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelfiePresenterModule_ProvideSelfieViewFactory implements Factory<SelfieContract.View> {
  private static int stateValue = 0;
  private static int stateBase = 1;
  /**
   * Set once by create() without a null check; its provideSelfieView is called on every get().
   */
  private final SelfiePresenterModule module;

  private SelfiePresenterModule_ProvideSelfieViewFactory(SelfiePresenterModule module) {
    this.module = module;
  }

  @Override
  public final SelfieContract.View get() {
    int check = 2 % 2;
    // stateBase is never written in this class, so this is always 1 + 25 = 26. Because 26 is even,
    // the default branch returns the view.
    int nextState = stateBase + 25;
    stateValue = nextState % 128;
    SelfieContract.View view;
    switch (nextState % 2 != 0 ? 1 : 0) {
      case 1:
        view = getView();
        try {
          ((Object) null).hashCode();
          break;
        } catch (Throwable e) {
          throw e;
        }
      default:
        view = getView();
        break;
    }
    return view;
  }

  public final SelfieContract.View getView() {
    int check = 2 % 2;
    int nextState = stateBase + 123;
    stateValue = nextState % 128;
    if (nextState % 2 != 0) {
    }
    SelfieContract.View view = provideSelfieView(module);
    // 1 + 27 = 28 is even, so case 39 returns the view.
    int nextState2 = stateBase + 27;
    stateValue = nextState2 % 128;
    switch (nextState2 % 2 != 0 ? 16 : 39) {
      case 16:
        try {
          int quotient = 26 / 0;
          return view;
        } catch (Throwable e) {
          throw e;
        }
      default:
        return view;
    }
  }

  /**
   * Each call builds a new factory around the given module; nothing is shared between factories.
   */
  public static SelfiePresenterModule_ProvideSelfieViewFactory create(SelfiePresenterModule module) {
    int check = 2 % 2;
    SelfiePresenterModule_ProvideSelfieViewFactory selfiePresenterModule_ProvideSelfieViewFactory = new SelfiePresenterModule_ProvideSelfieViewFactory(module);
    int nextState = stateBase + 31;
    stateValue = nextState % 128;
    if (nextState % 2 != 0) {
    }
    return selfiePresenterModule_ProvideSelfieViewFactory;
  }

  public static SelfieContract.View provideSelfieView(SelfiePresenterModule instance) {
    int check = 2 % 2;
    int nextState = stateBase + 61;
    stateValue = nextState % 128;
    SelfieContract.View view;
    // With stateBase at 1, 1 + 61 = 62 is even, so case 0 is taken.
    switch (nextState % 2 == 0 ? 0 : 1) {
      case 0:
        // checkNotNullFromProvides throws NullPointerException when the module's method returns
        // null, so no null view is returned.
        view = Preconditions.checkNotNullFromProvides(instance.provideSelfieView());
        break;
      default:
        view = Preconditions.checkNotNullFromProvides(instance.provideSelfieView());
        try {
          int quotient = 81 / 0;
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
    int nextState2 = stateBase + 41;
    stateValue = nextState2 % 128;
    if (nextState2 % 2 != 0) {
    }
    return view;
  }
}

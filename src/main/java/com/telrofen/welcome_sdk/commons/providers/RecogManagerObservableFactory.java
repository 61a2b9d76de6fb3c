/*
 * Supplies an Observable of RecogManager. get() calls createObservable, which wraps the manager
 * provider in DoubleCheck.lazy and hands that Lazy to RecogManagerModule.provideRecogObservable,
 * and provideObservable null-checks the result. No RecogManager is requested while the observable
 * is built; one is requested only when the module's code calls get() on the Lazy. Each method
 * steps two static counters that all instances share, and their parity chooses the switch cases.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RecogManagerObservableFactory implements Factory<Observable<RecogManager>> {
  private final RecogManagerModule module;

  /**
   * Read only through a Lazy wrapper; this class never calls it directly.
   */
  private final Provider<RecogManager> managerProvider;

  private RecogManagerObservableFactory(RecogManagerModule module,
      Provider<RecogManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  // Counters that only select between equivalent branches
  private static int opStep = 0;
  private static int opIndex = 1;

  @Override
  public final Observable<RecogManager> get() {
    int noopStep = opStep + 95;
    opIndex = noopStep % 128;
    Observable<RecogManager> observable;
    switch (noopStep % 2 == 0 ? 31 : 59) {
      case 59:
        observable = createObservable();
        break;
      default:
        observable = createObservable();
        try {
          ((Object) null).hashCode();
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
    return observable;
  }

  private Observable<RecogManager> createObservable() {
    int noopIndex = opStep + 115;
    opIndex = noopIndex % 128;
    Observable<RecogManager> observable;
    switch (noopIndex % 2 == 0 ? 93 : 48) {
      case 48:
        // DoubleCheck.lazy calls managerProvider at most once per Lazy and returns the cached
        // manager afterwards, with double-checked locking for concurrent first calls.
        observable = provideObservable(module, DoubleCheck.lazy(managerProvider));
        break;
      default:
        observable = provideObservable(module, DoubleCheck.lazy(managerProvider));
        try {
          int length = ((Object[]) null).length;
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
    return observable;
  }

  /**
   * The only way to create the factory; it stores both arguments without checking them.
   */
  public static RecogManagerObservableFactory create(RecogManagerModule module,
      Provider<RecogManager> managerProvider) {
    RecogManagerObservableFactory factory = new RecogManagerObservableFactory(module, managerProvider);
    int noopStep = opIndex + 87;
    opStep = noopStep % 128;
    switch (noopStep % 2 != 0 ? 1 : 0) {
      case 0:
        return factory;
      default:
        try {
          ((Object) null).hashCode();
          return factory;
        } catch (Throwable e) {
          throw e;
        }
    }
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if provideRecogObservable returns null.
   * Example of the counters: with opStep at 0, opIndex becomes 123, and nextStep is 123 + 65 =
   * 188, so opStep ends at 60.
   */
  private static Observable<RecogManager> provideObservable(RecogManagerModule module,
      Lazy<RecogManager> manager) {
    int noopStep = opStep + 123;
    opIndex = noopStep % 128;
    Observable<RecogManager> observable;
    switch (noopStep % 2 == 0 ? 0 : 1) {
      case 0:
        observable = Preconditions.checkNotNullFromProvides(module.provideRecogObservable(manager));
        try {
          int quotient = 54 / 0;
          break;
        } catch (Throwable e) {
          throw e;
        }
      default:
        observable = Preconditions.checkNotNullFromProvides(module.provideRecogObservable(manager));
        break;
    }
    int nextStep = opIndex + 65;
    opStep = nextStep % 128;
    switch (nextStep % 2 != 0 ? 0 : 1) {
      case 1:
        return observable;
      default:
        try {
          int quotient = 9 / 0;
          return observable;
        } catch (Throwable e) {
          throw e;
        }
    }
  }
}

/*
 * Supplies an Observable of IdCaptureKit for injection. get() goes through createObservable, which
 * wraps the kit provider in DoubleCheck.lazy, passes that Lazy to
 * IdCaptureModule.provideKitObservable and null-checks the result. Because the kit is handed over
 * lazily, no IdCaptureKit is requested while the observable is built; one is requested only when
 * the module's code calls get() on the Lazy. Each method updates static counters shared across
 * instances, and their parity chooses the switch case taken.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.recogkit.IdCaptureKit;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

@ScopeMetadata("com.telrofen.welcome_sdk.commons.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class IdCaptureObservableFactory implements Factory<Observable<IdCaptureKit>> {
  private final IdCaptureModule module;

  /**
   * This class never calls it directly; it is read only through the Lazy built in
   * createObservable.
   */
  private final Provider<IdCaptureKit> kitProvider;

  private IdCaptureObservableFactory(IdCaptureModule module, Provider<IdCaptureKit> kitProvider) {
    this.module = module;
    this.kitProvider = kitProvider;
  }

  // Counters that only select between equivalent branches
  private static int opStep = 0;
  private static int opIndex = 1;

  @Override
  public final Observable<IdCaptureKit> get() {
    int noopStep = opStep + 63;
    opIndex = noopStep % 128;
    Observable<IdCaptureKit> observable = createObservable();
    int nextStep = opIndex + 107;
    opStep = nextStep % 128;
    switch (nextStep % 2 != 0 ? 0 : 1) {
      case 1:
        return observable;
      default:
        try {
          ((Object) null).hashCode();
          return observable;
        } catch (Throwable e) {
          throw e;
        }
    }
  }

  private Observable<IdCaptureKit> createObservable() {
    int noopStep = opStep + 113;
    opIndex = noopStep % 128;
    // DoubleCheck.lazy calls kitProvider at most once and returns that same kit on later get()
    // calls of this Lazy, with locking for concurrent first calls.
    Observable<IdCaptureKit> observable = provideObservable(module, DoubleCheck.lazy(kitProvider));
    int nextStep = opIndex + 107;
    opStep = nextStep % 128;
    switch (nextStep % 2 != 0 ? 62 : 70) {
      case 70:
        return observable;
      default:
        try {
          int length = ((Object[]) null).length;
          return observable;
        } catch (Throwable e) {
          throw e;
        }
    }
  }

  /**
   * The only way to build the factory, because the constructor is private; the arguments are
   * stored as given.
   */
  public static IdCaptureObservableFactory create(IdCaptureModule module,
      Provider<IdCaptureKit> kitProvider) {
    IdCaptureObservableFactory factory = new IdCaptureObservableFactory(module, kitProvider);
    int noopStep = opIndex + 3;
    opStep = noopStep % 128;
    switch (noopStep % 2 != 0 ? 29 : 13) {
      case 13:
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
   * checkNotNullFromProvides throws a NullPointerException if provideKitObservable returns null,
   * so callers never get a null observable. Example: with opStep at 0, opIndex becomes 119, and
   * the later step gives opIndex (0 + 113) % 128 = 113.
   */
  private static Observable<IdCaptureKit> provideObservable(IdCaptureModule module,
      Lazy<IdCaptureKit> kit) {
    int noopStep = opStep + 119;
    opIndex = noopStep % 128;
    Observable<IdCaptureKit> observable;
    switch (noopStep % 2 == 0 ? 63 : 59) {
      case 59:
        observable = Preconditions.checkNotNullFromProvides(module.provideKitObservable(kit));
        break;
      default:
        observable = Preconditions.checkNotNullFromProvides(module.provideKitObservable(kit));
        try {
          int quotient = 27 / 0;
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
    int nextStep = opStep + 113;
    opIndex = nextStep % 128;
    return observable;
  }
}

/*
 * Builds a GeolocationManager for injection by taking an Application and a possibly null
 * LocationFetcher from their providers on each get() call and passing both to
 * GeolocationModule.provideGeolocationManager. Instances come only from the static create method,
 * which stores the module and the two providers. Every method also updates two static counters
 * that all instances of this class share, and their parity decides which switch case runs.
 */
package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the name of the scope annotation for this binding. The factory caches nothing itself, so
 * reuse of one manager is up to the component that holds it.
 */
@ScopeMetadata("com.telrofen.welcome_sdk.commons.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class GeolocationManagerFactory implements Factory<GeolocationManager> {
  private final GeolocationModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The value it yields may be null, because the fetcher binding is nullable and is passed through
   * without a check.
   */
  private final Provider<LocationFetcher> fetcherProvider;

  private GeolocationManagerFactory(GeolocationModule module,
      Provider<Application> applicationProvider, Provider<LocationFetcher> fetcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.fetcherProvider = fetcherProvider;
  }

  // Counters that only select between equivalent branches
  private static int opStep = 0;
  private static int opIndex = 1;

  @Override
  public final GeolocationManager get() {
    // Example: with opStep at 0 the sum is 115, which is odd, so the default case runs and opIndex
    // becomes 115.
    int noopStep = opStep + 115;
    opIndex = noopStep % 128;
    GeolocationManager manager;
    switch (noopStep % 2 == 0 ? 91 : 24) {
      case 91:
        manager = createManager();
        try {
          ((Object) null).hashCode();
          break;
        } catch (Throwable e) {
          throw e;
        }
      default:
        manager = createManager();
        break;
    }
    return manager;
  }

  /**
   * Reads both providers at call time, so a fetcher bound to null reaches the module as null.
   */
  private GeolocationManager createManager() {
    int noopStep = opStep + 75;
    opIndex = noopStep % 128;
    GeolocationManager manager;
    switch (noopStep % 2 == 0 ? 51 : 21) {
      case 21:
        manager = provideGeolocationManager(module, applicationProvider.get(), fetcherProvider.get());
        break;
      default:
        manager = provideGeolocationManager(module, applicationProvider.get(), fetcherProvider.get());
        try {
          int quotient = 45 / 0;
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
    return manager;
  }

  public static GeolocationManagerFactory create(GeolocationModule module,
      Provider<Application> applicationProvider, Provider<LocationFetcher> fetcherProvider) {
    GeolocationManagerFactory factory =
        new GeolocationManagerFactory(module, applicationProvider, fetcherProvider);
    int noopStep = opIndex + 11;
    opStep = noopStep % 128;
    switch (noopStep % 2 != 0 ? 0 : 1) {
      case 0:
        try {
          ((Object) null).hashCode();
          return factory;
        } catch (Throwable e) {
          throw e;
        }
      default:
        return factory;
    }
  }

  /**
   * Only the returned manager is checked, and checkNotNullFromProvides throws a
   * NullPointerException if it is null; the fetcher argument may be null.
   */
  private static GeolocationManager provideGeolocationManager(GeolocationModule module,
      Application application, @Nullable LocationFetcher fetcher) {
    int noopStep = opStep + 101;
    opIndex = noopStep % 128;
    GeolocationManager manager =
        Preconditions.checkNotNullFromProvides(module.provideGeolocationManager(application, fetcher));
    int nextStep = opIndex + 15;
    opStep = nextStep % 128;
    return manager;
  }
}

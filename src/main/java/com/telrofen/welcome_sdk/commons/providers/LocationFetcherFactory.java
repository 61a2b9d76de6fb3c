/*
 * Supplies the nullable LocationFetcher binding. get() calls createFetcher, which takes the
 * Application from its provider and passes it through provideFetcher to
 * GeolocationModule.provideLocationFetcher. Unlike the other factories here, this result is not
 * null-checked, so null is a legal value, and GeolocationManagerFactory receives it through its
 * fetcher provider. Static counters shared by all instances change on every call, and their parity
 * selects the switch case.
 */
package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.telrofen.welcome_sdk.commons.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class LocationFetcherFactory implements Factory<LocationFetcher> {
  private final GeolocationModule module;

  private final Provider<Application> applicationProvider;

  private LocationFetcherFactory(GeolocationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  // Counters that only select between equivalent branches
  private static int opStep = 0;
  private static int opIndex = 1;

  @Override
  @Nullable
  public final LocationFetcher get() {
    int noopStep = opStep + 89;
    opIndex = noopStep % 128;
    LocationFetcher fetcher;
    switch (noopStep % 2 == 0 ? 58 : 3) {
      case 3:
        fetcher = createFetcher();
        break;
      default:
        fetcher = createFetcher();
        try {
          int length = ((Object[]) null).length;
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
    int nextStep = opIndex + 51;
    opStep = nextStep % 128;
    return fetcher;
  }

  @Nullable
  private LocationFetcher createFetcher() {
    int noopStep = opStep + 67;
    opIndex = noopStep % 128;
    LocationFetcher fetcher = provideFetcher(module, applicationProvider.get());
    int nextStep = opIndex + 113;
    opStep = nextStep % 128;
    switch (nextStep % 2 != 0 ? 1 : 0) {
      case 0:
        return fetcher;
      default:
        try {
          int length = ((Object[]) null).length;
          return fetcher;
        } catch (Throwable e) {
          throw e;
        }
    }
  }

  /**
   * The only way to construct this factory, because the constructor is private.
   */
  public static LocationFetcherFactory create(GeolocationModule module,
      Provider<Application> applicationProvider) {
    LocationFetcherFactory factory = new LocationFetcherFactory(module, applicationProvider);
    int noopStep = opStep + 107;
    opIndex = noopStep % 128;
    switch (noopStep % 2 == 0 ? 11 : 56) {
      case 56:
        return factory;
      default:
        try {
          int quotient = 87 / 0;
          return factory;
        } catch (Throwable e) {
          throw e;
        }
    }
  }

  @Nullable
  private static LocationFetcher provideFetcher(GeolocationModule module, Application application) {
    int noopStep = opIndex + 5;
    opStep = noopStep % 128;
    LocationFetcher fetcher = module.provideLocationFetcher(application);
    int nextStep = opIndex + 45;
    opStep = nextStep % 128;
    return fetcher;
  }
}

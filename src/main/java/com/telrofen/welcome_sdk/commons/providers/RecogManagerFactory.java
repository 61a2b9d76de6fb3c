/*
 * Supplies RecogManager. get() goes through createManager, which reads an Application and
 * SharedPreferences from their providers and passes them with the module to provideManager, where
 * RecogManagerModule.buildManager creates the manager and the result is null-checked. The
 * Singleton scope metadata only records the scope; get() calls buildManager on every call, so a
 * single instance depends on the component caching this factory. Static counters shared by all
 * instances advance on each call, and their parity selects a switch case.
 */
package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RecogManagerFactory implements Factory<RecogManager> {
  private final RecogManagerModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Read on every get() call, alongside the application provider.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private RecogManagerFactory(RecogManagerModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  // Counters that only select between equivalent branches
  private static int opStep = 0;
  private static int opIndex = 1;

  @Override
  public final RecogManager get() {
    int noopStep = opIndex + 53;
    opStep = noopStep % 128;
    RecogManager manager;
    switch (noopStep % 2 != 0 ? 3 : 91) {
      case 91:
        manager = createManager();
        break;
      default:
        manager = createManager();
        try {
          int quotient = 55 / 0;
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
    int nextStep = opIndex + 47;
    opStep = nextStep % 128;
    return manager;
  }

  private RecogManager createManager() {
    int noopStep = opStep + 61;
    opIndex = noopStep % 128;
    RecogManager manager;
    switch (noopStep % 2 == 0 ? 99 : 86) {
      case 86:
        // Java evaluates arguments left to right, so the application provider is queried before
        // the preferences provider.
        manager = provideManager(module, applicationProvider.get(), preferencesProvider.get());
        break;
      default:
        manager = provideManager(module, applicationProvider.get(), preferencesProvider.get());
        try {
          int quotient = 69 / 0;
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
    return manager;
  }

  /**
   * The only constructor path. It updates opStep but takes no branch on it; for example, from
   * opIndex 1, opStep becomes 84.
   */
  public static RecogManagerFactory create(RecogManagerModule module,
      Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
    RecogManagerFactory factory = new RecogManagerFactory(module, applicationProvider, preferencesProvider);
    int noopStep = opIndex + 83;
    opStep = noopStep % 128;
    return factory;
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides when buildManager returns null.
   */
  private static RecogManager provideManager(RecogManagerModule module, Application application,
      SharedPreferences preferences) {
    int noopStep = opStep + 99;
    opIndex = noopStep % 128;
    RecogManager manager =
        Preconditions.checkNotNullFromProvides(module.buildManager(application, preferences));
    int nextStep = opStep + 99;
    opIndex = nextStep % 128;
    switch (nextStep % 2 == 0 ? 0 : 1) {
      case 1:
        return manager;
      default:
        try {
          int quotient = 35 / 0;
          return manager;
        } catch (Throwable e) {
          throw e;
        }
    }
  }
}

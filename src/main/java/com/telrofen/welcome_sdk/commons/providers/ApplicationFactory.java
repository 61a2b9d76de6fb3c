/*
 * Supplies the Application object to Dagger by delegating to AppModule.provideApplication and
 * refusing a null result. create wraps one module instance, and get runs createApplication, which
 * calls the static provideApplication helper with that module. The static lastIndex and nextIndex
 * fields are shared by every instance and method and rewritten on each call; each is stored as a
 * non-negative sum modulo 128, so it always holds a value from 0 to 127.
 */
package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope metadata is read by Dagger's processor, but nothing in this class caches, so
 * each get goes back to the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationFactory implements Factory<Application> {
  /**
   * The module is fixed at creation, so whether repeated get calls yield the same Application is
   * up to AppModule.
   */
  private final AppModule module;

  private ApplicationFactory(AppModule module) {
    this.module = module;
  }

  private Application createApplication() {
    int i = 2 % 2;
    int i2 = lastIndex + 83;
    nextIndex = i2 % 128;
    Application application = provideApplication(module);
    if (i2 % 2 == 0) {
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    int i3 = lastIndex + 25;
    nextIndex = i3 % 128;
    if (i3 % 2 == 0) {
    }
    return application;
  }

  public static ApplicationFactory create(AppModule module) {
    int i = 2 % 2;
    ApplicationFactory applicationFactory = new ApplicationFactory(module);
    int i2 = nextIndex + 39;
    lastIndex = i2 % 128;
    if (i2 % 2 == 0) {
    }
    return applicationFactory;
  }

  private static Application provideApplication(AppModule appModule) {
    int i = 2 % 2;
    int i2 = nextIndex + 83;
    lastIndex = i2 % 128;
    if (i2 % 2 != 0) {
      // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
      // caller never receives a null Application.
      Application application = (Application) Preconditions.checkNotNullFromProvides(appModule.provideApplication());
      try {
        int i3 = 13 / 0;
        return application;
      } catch (Throwable e) {
        throw e;
      }
    }
    return (Application) Preconditions.checkNotNullFromProvides(appModule.provideApplication());
  }

  @Override
  public final Application get() {
    int i = 2 % 2;
    int i2 = nextIndex + 57;
    lastIndex = i2 % 128;
    if (!(i2 % 2 == 0)) {
      Application createApplication = createApplication();
      try {
        int length = ((Object[]) null).length;
        return createApplication;
      } catch (Throwable e) {
        throw e;
      }
    }
    return createApplication();
  }
  private static int lastIndex = 0;
  private static int nextIndex = 1;
}

/*
 * Supplies the HttpLoggingInterceptor binding from a NetworkModule. get() calls
 * provideInterceptor(), which passes the stored module to the static provideLoggingInterceptor().
 * That method calls the module's provideLoggingInterceptor() and runs the result through Dagger's
 * not-null check. The factory keeps no interceptor of its own, so each get() asks the module
 * again.
 */
package com.telrofen.welcome_sdk.commons.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule component;

  /**
   * Private, so create() is the only entry point; the module is stored and used on every later
   * get().
   */
  private LoggingInterceptorFactory(NetworkModule component) {
    this.component = component;
  }

  @Override
  public final HttpLoggingInterceptor get() {
    int i = flagIndex + 33;
    flagIndexNext = i % 128;
    HttpLoggingInterceptor interceptor = provideInterceptor();
    int i2 = flagIndexNext + 49;
    flagIndex = i2 % 128;
    if (i2 % 2 == 0) {
      return interceptor;
    }
    try {
      ((Object) null).hashCode();
      return interceptor;
    } catch (Exception e) {
      throw e;
    }
  }

  private HttpLoggingInterceptor provideInterceptor() {
    boolean z = (2 % 2 != 0);
    int i = flagIndex + 5;
    flagIndexNext = i % 128;
    HttpLoggingInterceptor provideLoggingInterceptor = provideLoggingInterceptor(this.component);
    int i2 = flagIndexNext + 107;
    flagIndex = i2 % 128;
    if (i2 % 2 == 0) {
      return provideLoggingInterceptor;
    }
    try {
      int length = ((Object[]) null).length;
      return provideLoggingInterceptor;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Builds the factory around the given module; nothing is requested from the module until get()
   * is called.
   */
  public static LoggingInterceptorFactory create(NetworkModule component) {
    boolean z = (2 % 2 == 0);
    LoggingInterceptorFactory loggingInterceptorFactory = new LoggingInterceptorFactory(component);
    int i = flagIndex + 29;
    flagIndexNext = i % 128;
    if (i % 2 != 0) {
      return loggingInterceptorFactory;
    }
    try {
      int i2 = 27 / 0;
      return loggingInterceptorFactory;
    } catch (Exception e) {
      throw e;
    }
  }

  private static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance) {
    boolean z = (2 % 2 == 0);
    int i = flagIndexNext + 111;
    flagIndex = i % 128;
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands a null interceptor to its caller.
    HttpLoggingInterceptor httpLoggingInterceptor = (HttpLoggingInterceptor) Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
    int i3 = flagIndexNext + 13;
    flagIndex = i3 % 128;
    int i4 = i3 % 2;
    return httpLoggingInterceptor;
  }

  /**
   * Counters shared by every instance and method of this class; each write is taken modulo 128,
   * which keeps them within 0 to 127.
   */
  private static int flagIndex = 0;
  private static int flagIndexNext = 1;
}

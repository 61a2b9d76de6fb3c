/*
 * Supplies the QueueApi service object to Dagger from a Retrofit instance. get calls
 * createService, which resolves Retrofit from its provider and passes it with the ServiceModule to
 * provideUnsecuredVideoConferenceService, rejecting null. A new service object is requested from
 * the module on every get, since this class holds no instance. The static lastIndex and nextIndex
 * fields are shared by all methods and are always stored modulo 128 of a non-negative sum, keeping
 * them in 0–127.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.data.remote.api.QueueApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("com.telrofen.welcome_sdk.commons.scopes.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RemoteServiceFactory implements Factory<QueueApi> {
  private final ServiceModule module;

  /**
   * Retrofit is resolved lazily on each createService call, not when the factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  private RemoteServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  private QueueApi createService() {
    int r1 = 2 % 2;
    int i = lastIndex + 117;
    nextIndex = i % 128;
    if (i % 2 != 0) {
    }
    // Retrofit is obtained before the module is called; an exception from the provider ends get
    // before any service is built.
    QueueApi queueApi = provideService(module, retrofitProvider.get());
    int i2 = lastIndex + 49;
    nextIndex = i2 % 128;
    if (i2 % 2 != 0) {
    }
    return queueApi;
  }

  public static RemoteServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    int i = 2 % 2;
    RemoteServiceFactory remoteServiceFactory = new RemoteServiceFactory(module, retrofitProvider);
    int i2 = lastIndex + 5;
    nextIndex = i2 % 128;
    if (!(i2 % 2 == 0)) {
      return remoteServiceFactory;
    }
    Object obj = null;
    try {
      obj.hashCode();
      return remoteServiceFactory;
    } catch (Throwable e) {
      throw e;
    }
  }

  private static QueueApi provideService(ServiceModule instance, Retrofit retrofit) {
    int i = 2 % 2;
    int i2 = lastIndex + 111;
    nextIndex = i2 % 128;
    if (i2 % 2 != 0) {
    }
    // The module method's result is checked for null; a null return raises NullPointerException
    // instead of reaching the caller.
    QueueApi queueApi = (QueueApi) Preconditions.checkNotNullFromProvides(instance.provideUnsecuredVideoConferenceService(retrofit));
    int i3 = nextIndex + 43;
    lastIndex = i3 % 128;
    if (i3 % 2 != 0) {
      try {
        int length = ((Object[]) null).length;
        return queueApi;
      } catch (Throwable e) {
        throw e;
      }
    }
    return queueApi;
  }

  @Override
  public final QueueApi get() {
    int i = 2 % 2;
    int i2 = lastIndex + 3;
    nextIndex = i2 % 128;
    if (i2 % 2 != 0) {
    }
    QueueApi createService = createService();
    int i3 = lastIndex + 39;
    nextIndex = i3 % 128;
    if (i3 % 2 != 0) {
      return createService;
    }
    try {
      int i4 = 9 / 0;
      return createService;
    } catch (Throwable e) {
      throw e;
    }
  }
  private static int lastIndex = 0;
  private static int nextIndex = 1;
}

/*
 * Supplies the named QueueApi binding for the application scope by taking the secured video
 * conference service from a ServiceModule. get() calls createService(), which fetches a Retrofit
 * from its provider and passes it, with the module, to the static provideService(). That method
 * calls provideSecuredVideoConferenceService() and applies Dagger's not-null check. The module
 * method builds the service with retrofit.create(QueueApi.class), so the Retrofit supplied here
 * fixes the client and base URL behind every call.
 */
package com.telrofen.welcome_sdk.commons.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.telrofen.welcome_sdk.data.remote.api.QueueApi;

import retrofit2.Retrofit;

@ScopeMetadata("com.telrofen.welcome_sdk.commons.scopes.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SecuredVideoConferenceServiceFactory implements Factory<QueueApi> {
  private final ServiceModule serviceModule;

  /**
   * Queried once per createService() call; which Retrofit comes back depends on the scoping of
   * that provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  private SecuredVideoConferenceServiceFactory(ServiceModule serviceModule,
      Provider<Retrofit> retrofitProvider) {
    this.serviceModule = serviceModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final QueueApi get() {
    try {
      boolean z = (2 % 2 == 0);
      int i = flagIndex + 111;
      flagIndexNext = i % 128;
      QueueApi service = createService();
      if (i % 2 == 0) {
        ((Object) null).hashCode();
      }
      return service;
    } catch (Exception e) {
      throw e;
    }
  }

  private QueueApi createService() {
    boolean z = (2 % 2 != 0);
    int i = flagIndexNext + 57;
    flagIndex = i % 128;
    // The Retrofit is fetched first; a failure in the provider means the module method is never
    // called.
    QueueApi provideService2 = provideService(this.serviceModule, this.retrofitProvider.get());
    int i2 = flagIndex + 33;
    flagIndexNext = i2 % 128;
    if ((i2 % 2 == 0 ? '2' : '\b') != '2') {
      return provideService2;
    }
    try {
      int i3 = 16 / 0;
      return provideService2;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Only way to build the factory, because the constructor is private; both arguments are kept for
   * every later get().
   */
  public static SecuredVideoConferenceServiceFactory create(ServiceModule serviceModule,
      Provider<Retrofit> retrofitProvider) {
    try {
      boolean z = (2 % 2 == 0);
      SecuredVideoConferenceServiceFactory securedVideoConferenceServiceFactory = new SecuredVideoConferenceServiceFactory(serviceModule, retrofitProvider);
      int i = flagIndexNext + 19;
      flagIndex = i % 128;
      if (i % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return securedVideoConferenceServiceFactory;
    } catch (Exception e) {
      throw e;
    }
  }

  private static QueueApi provideService(ServiceModule instance, Retrofit retrofit) {
    boolean z = (2 % 2 == 0);
    int i = flagIndex + 1;
    flagIndexNext = i % 128;
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null service.
    QueueApi provideSecuredVideoConferenceService = (QueueApi) Preconditions.checkNotNullFromProvides(instance.provideSecuredVideoConferenceService(retrofit));
    if (i % 2 == 0) {
      try {
        int length = ((Object[]) null).length;
      } catch (Exception e) {
        throw e;
      }
    }
    int i2 = flagIndexNext + 31;
    flagIndex = i2 % 128;
    if ((i2 % 2 != 0 ? (char) 1 : '4') != 1) {
      return provideSecuredVideoConferenceService;
    }
    try {
      int length = ((Object[]) null).length;
      return provideSecuredVideoConferenceService;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Counters shared by every instance and method of this class; each write is taken modulo 128.
   */
  private static int flagIndex = 0;
  private static int flagIndexNext = 1;
}

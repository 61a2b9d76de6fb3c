/*
 * Supplies the named OmniApi binding for the application scope by taking the secured smile service
 * from a ServiceModule. get() calls createService(), which fetches a Retrofit from its provider
 * and passes it, with the module, to the static provideService(). That method calls
 * provideSecuredSmileService() and applies Dagger's not-null check. The module method builds the
 * service with retrofit.create(OmniApi.class), so the Retrofit supplied here decides which client
 * and base URL the service uses.
 */
package com.telrofen.welcome_sdk.commons.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.telrofen.welcome_sdk.data.remote.api.OmniApi;

import retrofit2.Retrofit;

@ScopeMetadata("com.telrofen.welcome_sdk.commons.scopes.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SecuredSmileServiceFactory implements Factory<OmniApi> {
  private final ServiceModule serviceModule;

  /**
   * Queried once per createService() call, so the Retrofit in use follows the scoping of that
   * provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  private SecuredSmileServiceFactory(ServiceModule serviceModule,
      Provider<Retrofit> retrofitProvider) {
    this.serviceModule = serviceModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final OmniApi get() {
    try {
      int i = flagIndexNext + 103;
      flagIndex = i % 128;
      if ((i % 2 != 0 ? '\'' : (char) 0) == 0) {
        return createService();
      }
      OmniApi service = createService();
      int length = ((Object[]) null).length;
      return service;
    } catch (Exception e) {
      throw e;
    }
  }

  private OmniApi createService() {
    boolean z = (2 % 2 != 0);
    int i = flagIndex + 25;
    flagIndexNext = i % 128;
    // The Retrofit is obtained before the module is called; if the provider throws, the module
    // method is never reached.
    OmniApi provideService2 = provideService(this.serviceModule, this.retrofitProvider.get());
    int i2 = flagIndexNext + 105;
    flagIndex = i2 % 128;
    if ((i2 % 2 != 0 ? 'G' : '\'') != 'G') {
      return provideService2;
    }
    try {
      int length = ((Object[]) null).length;
      return provideService2;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Only way to build the factory; both arguments are stored and used on every later get().
   */
  public static SecuredSmileServiceFactory create(ServiceModule serviceModule,
      Provider<Retrofit> retrofitProvider) {
    boolean z = (2 % 2 != 0);
    SecuredSmileServiceFactory securedSmileServiceFactory = new SecuredSmileServiceFactory(serviceModule, retrofitProvider);
    int i = flagIndex + 63;
    flagIndexNext = i % 128;
    if (!(i % 2 == 0)) {
      return securedSmileServiceFactory;
    }
    try {
      ((Object) null).hashCode();
      return securedSmileServiceFactory;
    } catch (Exception e) {
      throw e;
    }
  }

  private static OmniApi provideService(ServiceModule instance, Retrofit retrofit) {
    try {
      boolean z = (2 % 2 != 0);
      int i = flagIndex + 1;
      flagIndexNext = i % 128;
      // A null service from the module surfaces as a NullPointerException rather than a null
      // return.
      OmniApi omniApi = (OmniApi) Preconditions.checkNotNullFromProvides(instance.provideSecuredSmileService(retrofit));
      int i2 = flagIndex + 99;
      flagIndexNext = i2 % 128;
      if (i2 % 2 != 0) {
        return omniApi;
      }
      ((Object) null).hashCode();
      return omniApi;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Counters shared by every instance and method of this class; each write is taken modulo 128,
   * which keeps them within 0 to 127.
   */
  private static int flagIndex = 0;
  private static int flagIndexNext = 1;
}

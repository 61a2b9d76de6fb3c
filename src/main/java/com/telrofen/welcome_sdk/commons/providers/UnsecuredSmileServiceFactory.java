/*
 * Supplies the named OmniApi binding for the application scope by taking the unsecured smile
 * service from a ServiceModule. get() calls createService(), which fetches a Retrofit from its
 * provider and passes it, with the module, to the static provideService(). That method calls
 * provideUnsecuredSmileService() and applies Dagger's not-null check. The factory holds no
 * service, so each get() asks the provider and the module again.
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
public final class UnsecuredSmileServiceFactory implements Factory<OmniApi> {
  private final ServiceModule serviceModule;

  /**
   * Queried once per createService() call; the module method expects the Retrofit bound as
   * "unsecuredRetrofit".
   */
  private final Provider<Retrofit> retrofitProvider;

  private UnsecuredSmileServiceFactory(ServiceModule serviceModule,
      Provider<Retrofit> retrofitProvider) {
    this.serviceModule = serviceModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final OmniApi get() {
    boolean z = (2 % 2 == 0);
    int i = flagIndex + 27;
    flagIndexNext = i % 128;
    if ((i % 2 == 0 ? (char) 31 : '[') != 31) {
      return createService();
    }
    OmniApi createService = createService();
    try {
      Object obj = null;
      obj.hashCode();
      return createService;
    } catch (Exception e) {
      throw e;
    }
  }

  private OmniApi createService() {
    boolean z = (2 % 2 != 0);
    int i = flagIndexNext + 21;
    flagIndex = i % 128;
    // The Retrofit is obtained before the module call, so a failing provider stops the chain
    // before any service is built.
    OmniApi provideService2 = provideService(this.serviceModule, this.retrofitProvider.get());
    int i2 = flagIndexNext + 51;
    flagIndex = i2 % 128;
    int i3 = i2 % 2;
    return provideService2;
  }

  /**
   * Only way to build the factory; both arguments are stored and used unchanged on every later
   * get().
   */
  public static UnsecuredSmileServiceFactory create(ServiceModule serviceModule,
      Provider<Retrofit> retrofitProvider) {
    boolean z = (2 % 2 == 0);
    UnsecuredSmileServiceFactory unsecuredSmileServiceFactory = new UnsecuredSmileServiceFactory(serviceModule, retrofitProvider);
    int i = flagIndexNext + 117;
    flagIndex = i % 128;
    return unsecuredSmileServiceFactory;
  }

  private static OmniApi provideService(ServiceModule instance, Retrofit retrofit) {
    boolean z = (2 % 2 == 0);
    int i = flagIndex + 75;
    flagIndexNext = i % 128;
    // A null service from the module turns into a NullPointerException here rather than reaching
    // the caller.
    OmniApi omniApi = (OmniApi) Preconditions.checkNotNullFromProvides(instance.provideUnsecuredSmileService(retrofit));
    if (i % 2 == 0) {
      try {
        Object obj = null;
        obj.hashCode();
      } catch (Exception e) {
        throw e;
      }
    }
    int i2 = flagIndexNext + 47;
    flagIndex = i2 % 128;
    return omniApi;
  }

  /**
   * Counters shared by every instance and method of this class; each write is taken modulo 128,
   * which keeps them within 0 to 127.
   */
  private static int flagIndex = 0;
  private static int flagIndexNext = 1;
}

/*
 * Supplies a second Named-qualified Retrofit. It follows the same path as DefaultRetrofitFactory
 * but calls NetworkModule.provideUnsecuredRetrofit instead. The OkHttpClient is pulled from
 * clientProvider on every get call, so the client behind this Retrofit is decided by whatever
 * supplies that provider, not by this class.
 */
package com.telrofen.welcome_sdk.commons.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NamedRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule networkModule;
    private final Provider<OkHttpClient> clientProvider;

    private NamedRetrofitFactory(NetworkModule networkModule,
        Provider<OkHttpClient> clientProvider) {
        this.networkModule = networkModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Retrofit get() {
        return createRetrofit();
    }

    private Retrofit createRetrofit() {
        return provideRetrofit(networkModule, clientProvider.get());
    }

    public static NamedRetrofitFactory create(NetworkModule networkModule,
        Provider<OkHttpClient> clientProvider) {
        return new NamedRetrofitFactory(networkModule, clientProvider);
    }

    private static Retrofit provideRetrofit(NetworkModule networkModule, OkHttpClient client) {
        // checkNotNullFromProvides throws only if the returned Retrofit is null; the client
        // argument is not checked here.
        return Preconditions.checkNotNullFromProvides(networkModule.provideUnsecuredRetrofit(client));
    }
}

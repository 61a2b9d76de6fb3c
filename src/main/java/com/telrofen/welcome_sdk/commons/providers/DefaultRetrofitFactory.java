/*
 * Builds a Retrofit bound under a javax.inject.Named qualifier by passing an OkHttpClient from the
 * injected provider to NetworkModule.provideSecuredRetrofit. The client is fetched only when get
 * runs, not when create is called. The factory keeps no instance, so each get call returns
 * whatever the module method builds from a newly requested client.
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
public final class DefaultRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule networkModule;
    private final Provider<OkHttpClient> clientProvider;

    private DefaultRetrofitFactory(NetworkModule networkModule,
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

    public static DefaultRetrofitFactory create(NetworkModule networkModule,
        Provider<OkHttpClient> clientProvider) {
        return new DefaultRetrofitFactory(networkModule, clientProvider);
    }

    private static Retrofit provideRetrofit(NetworkModule networkModule, OkHttpClient client) {
        // If provideSecuredRetrofit returns null, this throws a NullPointerException instead of
        // handing null to consumers.
        return Preconditions.checkNotNullFromProvides(networkModule.provideSecuredRetrofit(client));
    }
}

/*
 * Assembles a Named-qualified OkHttpClient by taking one object from each of seven providers and
 * passing them all to NetworkModule.provideSecuredOkHttpClient. The providers are stored
 * unevaluated from create onward. Each get call resolves all seven in a fixed order, lets the
 * module build the client, and throws if the result is null. Nothing is cached between calls.
 */
package com.telrofen.welcome_sdk.commons.providers;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ApiKeyInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.EncryptionInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.RequestIdInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SslPinningInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule networkModule;
    /**
     * Supplies the RequestIdInterceptor, which is the first interceptor argument passed to the
     * module.
     */
    private final Provider<RequestIdInterceptor> subjectInterceptorProvider;
    /**
     * Supplies the EncryptionInterceptor, the second argument.
     */
    private final Provider<EncryptionInterceptor> headerInterceptorProvider;
    /**
     * Supplies the HttpLoggingInterceptor, the third argument.
     */
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    /**
     * Supplies the ApiKeyInterceptor, the fourth argument.
     */
    private final Provider<ApiKeyInterceptor> retryInterceptorProvider;
    /**
     * Supplies the ConnectivityInterceptor, the fifth argument.
     */
    private final Provider<ConnectivityInterceptor> cacheInterceptorProvider;
    private final Provider<IncodeWelcome.SslConfig> listenerProvider;
    /**
     * Supplies the SslPinningInterceptor, the last argument.
     */
    private final Provider<SslPinningInterceptor> errorInterceptorProvider;

    private OkHttpClientFactory(NetworkModule networkModule,
        Provider<RequestIdInterceptor> subjectInterceptorProvider,
        Provider<EncryptionInterceptor> headerInterceptorProvider,
        Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
        Provider<ApiKeyInterceptor> retryInterceptorProvider,
        Provider<ConnectivityInterceptor> cacheInterceptorProvider,
        Provider<IncodeWelcome.SslConfig> listenerProvider,
        Provider<SslPinningInterceptor> errorInterceptorProvider) {
        this.networkModule = networkModule;
        this.subjectInterceptorProvider = subjectInterceptorProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.retryInterceptorProvider = retryInterceptorProvider;
        this.cacheInterceptorProvider = cacheInterceptorProvider;
        this.listenerProvider = listenerProvider;
        this.errorInterceptorProvider = errorInterceptorProvider;
    }

    @Override
    public final OkHttpClient get() {
        return createClient();
    }

    private OkHttpClient createClient() {
        // All seven providers are queried on every call, before the client is built. The argument
        // order follows provideClient's parameter list. Because each parameter has a distinct
        // type, passing the providers in the wrong order would not compile.
        return provideClient(networkModule, subjectInterceptorProvider.get(), headerInterceptorProvider.get(), loggingInterceptorProvider.get(), retryInterceptorProvider.get(), cacheInterceptorProvider.get(), listenerProvider.get(), errorInterceptorProvider.get());
    }

    public static OkHttpClientFactory create(NetworkModule networkModule,
        Provider<RequestIdInterceptor> subjectInterceptorProvider,
        Provider<EncryptionInterceptor> headerInterceptorProvider,
        Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
        Provider<ApiKeyInterceptor> retryInterceptorProvider,
        Provider<ConnectivityInterceptor> cacheInterceptorProvider,
        Provider<IncodeWelcome.SslConfig> listenerProvider,
        Provider<SslPinningInterceptor> errorInterceptorProvider) {
        return new OkHttpClientFactory(networkModule, subjectInterceptorProvider, headerInterceptorProvider, loggingInterceptorProvider, retryInterceptorProvider, cacheInterceptorProvider, listenerProvider, errorInterceptorProvider);
    }

    private static OkHttpClient provideClient(NetworkModule networkModule,
        RequestIdInterceptor requestIdInterceptor, EncryptionInterceptor encryptionInterceptor,
        HttpLoggingInterceptor loggingInterceptor, ApiKeyInterceptor apiKeyInterceptor,
        ConnectivityInterceptor connectivityInterceptor, @Nullable IncodeWelcome.SslConfig sslConfig,
        SslPinningInterceptor sslPinningInterceptor) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideSecuredOkHttpClient(requestIdInterceptor, encryptionInterceptor, loggingInterceptor, apiKeyInterceptor, connectivityInterceptor, sslConfig, sslPinningInterceptor));
    }
}

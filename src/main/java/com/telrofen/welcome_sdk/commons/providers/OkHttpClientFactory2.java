/*
 * Builds the named OkHttpClient binding from a NetworkModule and seven providers: six interceptors
 * (request ID, encryption, logging, API key, connectivity, SSL pinning) plus a nullable SslConfig.
 * get() calls createClient(), which takes one value from each provider and hands them, with the
 * module, to the static provideClient(). That method calls the module's
 * provideUnsecuredOkHttpClient() and applies Dagger's not-null check to the client it returns. The
 * factory stores no client, so each get() gathers fresh arguments and asks the module again.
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
public final class OkHttpClientFactory2 implements Factory<OkHttpClient> {
  private final NetworkModule component;

  /**
   * Each provider is queried once per createClient() call; whether it hands back a new or a shared
   * object depends on that provider's own binding.
   */
  private final Provider<RequestIdInterceptor> requestIdInterceptorProvider;

  private final Provider<EncryptionInterceptor> encryptionInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ApiKeyInterceptor> apiKeyInterceptorProvider;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final Provider<IncodeWelcome.SslConfig> listenerProvider;

  private final Provider<SslPinningInterceptor> sslPinningInterceptorProvider;

  /**
   * Private, so create() is the only entry point; the parameter order must match both create() and
   * the call that create() makes.
   */
  private OkHttpClientFactory2(NetworkModule component,
      Provider<RequestIdInterceptor> requestIdInterceptorProvider,
      Provider<EncryptionInterceptor> encryptionInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ApiKeyInterceptor> apiKeyInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<IncodeWelcome.SslConfig> listenerProvider,
      Provider<SslPinningInterceptor> sslPinningInterceptorProvider) {
    this.component = component;
    this.requestIdInterceptorProvider = requestIdInterceptorProvider;
    this.encryptionInterceptorProvider = encryptionInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.apiKeyInterceptorProvider = apiKeyInterceptorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.listenerProvider = listenerProvider;
    this.sslPinningInterceptorProvider = sslPinningInterceptorProvider;
  }

  @Override
  public final OkHttpClient get() {
    boolean z = (2 % 2 == 0);
    int i = flagIndex + 111;
    flagIndexNext = i % 128;
    // Returns whatever provideClient() built; this level keeps no copy between calls.
    OkHttpClient createClient = createClient();
    int i2 = flagIndex + 67;
    flagIndexNext = i2 % 128;
    return createClient;
  }

  private OkHttpClient createClient() {
    boolean z = (2 % 2 == 0);
    int i = flagIndexNext + 115;
    flagIndex = i % 128;
    // Java evaluates arguments left to right, so the providers are queried in this order: request
    // ID, encryption, logging, API key, connectivity, SslConfig, then SSL pinning. If any provider
    // throws, the ones after it are not queried and no client is built.
    OkHttpClient provideClient = provideClient(this.component, this.requestIdInterceptorProvider.get(), this.encryptionInterceptorProvider.get(), this.loggingInterceptorProvider.get(), this.apiKeyInterceptorProvider.get(), this.connectivityInterceptorProvider.get(), this.listenerProvider.get(), this.sslPinningInterceptorProvider.get());
    int i3 = flagIndex + 121;
    flagIndexNext = i3 % 128;
    int i4 = i3 % 2;
    return provideClient;
  }

  /**
   * Only way to build the factory; the eight arguments are stored as they are and are not used
   * until get() runs.
   */
  public static OkHttpClientFactory2 create(NetworkModule component,
      Provider<RequestIdInterceptor> requestIdInterceptorProvider,
      Provider<EncryptionInterceptor> encryptionInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ApiKeyInterceptor> apiKeyInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<IncodeWelcome.SslConfig> listenerProvider,
      Provider<SslPinningInterceptor> sslPinningInterceptorProvider) {
    boolean z = (2 % 2 == 0);
    OkHttpClientFactory2 okHttpClientFactory2 = new OkHttpClientFactory2(component, requestIdInterceptorProvider, encryptionInterceptorProvider, loggingInterceptorProvider, apiKeyInterceptorProvider, connectivityInterceptorProvider, listenerProvider, sslPinningInterceptorProvider);
    int i = flagIndex + 57;
    flagIndexNext = i % 128;
    int i2 = i % 2;
    return okHttpClientFactory2;
  }

  /**
   * The interceptors reach the module in the same order as these parameters; the module method
   * decides how they are installed on the client.
   */
  private static OkHttpClient provideClient(NetworkModule instance,
      RequestIdInterceptor requestIdInterceptor, EncryptionInterceptor encryptionInterceptor,
      HttpLoggingInterceptor loggingInterceptor, ApiKeyInterceptor apiKeyInterceptor,
      ConnectivityInterceptor connectivityInterceptor, @Nullable IncodeWelcome.SslConfig listener,
      SslPinningInterceptor sslPinningInterceptor) {
    boolean z = (2 % 2 != 0);
    int i = flagIndex + 117;
    flagIndexNext = i % 128;
    if ((i % 2 != 0 ? '7' : '`') != '`') {
      // A null client from the module becomes a NullPointerException here rather than a null
      // return.
      return (OkHttpClient) Preconditions.checkNotNullFromProvides(instance.provideUnsecuredOkHttpClient(requestIdInterceptor, encryptionInterceptor, loggingInterceptor, apiKeyInterceptor, connectivityInterceptor, listener, sslPinningInterceptor));
    }
    OkHttpClient okHttpClient = (OkHttpClient) Preconditions.checkNotNullFromProvides(instance.provideUnsecuredOkHttpClient(requestIdInterceptor, encryptionInterceptor, loggingInterceptor, apiKeyInterceptor, connectivityInterceptor, listener, sslPinningInterceptor));
    try {
      int i2 = 79 / 0;
      return okHttpClient;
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

/*
 * Builds the Retrofit service for EsSigningApi on top of a freshly configured OkHttp client.
 * configure must run before createService, because createService reads the connectivity
 * interceptor, SSL config and logging flag that configure stores in this object; reading the
 * lateinit interceptor before then throws. Each createService call builds a new OkHttpClient and
 * Retrofit instance. One HttpLoggingInterceptor, set to BODY level when the object initializes, is
 * shared by all of those clients and writes through Timber.
 */
package com.telrofen.welcome_sdk.data.remote.api

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.StringDecoder
import com.telrofen.welcome_sdk.commons.httpinterceptors.ApiKeyInterceptor
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor
import com.telrofen.welcome_sdk.commons.httpinterceptors.SslPinningInterceptor
import com.telrofen.welcome_sdk.commons.serialization.JsonConfig
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import timber.log.Timber

object RetrofitClientFactory {
    // Counters that only drive the no-op parity checks below.
    private var initState = 0
    private var initSeed: Int = 1
    private var callState = 0
    private var callSeed = 1

    /**
     * Every logged line goes to logMessage, so all network logging ends up under one Timber tag.
     */
    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor { message: String ->
        logMessage(message)
    }

    init {
        // Resolve the BODY level by name, falling back to the constant.
        val values: Array<HttpLoggingInterceptor.Level> = HttpLoggingInterceptor.Level.values()
        var level: HttpLoggingInterceptor.Level? = null
        var i2 = 0
        while (true) {
            if (i2 >= values.size) {
                break
            }
            val i3 = initSeed + 111
            initState = i3 % 128
            if (i3 % 2 != 0) {
            }
            val lvl: HttpLoggingInterceptor.Level = values[i2]
            // The scan looks for a constant named BODY; if none matches, level stays null and the
            // explicit BODY constant is used, so the interceptor always ends at BODY.
            if (lvl.name == "BODY") {
                level = lvl
                break
            }
            i2++
        }
        if (level == null) {
            level = HttpLoggingInterceptor.Level.BODY
            val i4 = initState + 29
            initSeed = i4 % 128
            val i5 = i4 % 2
        }
        loggingInterceptor.setLevel(level)
    }

    private lateinit var interceptor: ConnectivityInterceptor

    /**
     * Null keeps OkHttp's default socket factory and connection specs.
     */
    private var sslConfig: IncodeWelcome.SslConfig? = null

    /**
     * When false, the shared logging interceptor is left off the client, so no requests or bodies
     * reach Timber.
     */
    private var loggingEnabled = false

    @JvmStatic
    fun configure(ifce: ConnectivityInterceptor, sslConfig: IncodeWelcome.SslConfig?, loggingEnabled: Boolean) {
        val i: Int = 2 shr 1
        val i2 = callSeed + 65
        callState = i2 % 128
        // Each call overwrites the earlier settings; services already built keep their own client,
        // and only later createService calls see the new values.
        interceptor = ifce
        RetrofitClientFactory.sslConfig = sslConfig
        RetrofitClientFactory.loggingEnabled = loggingEnabled
        val i3 = callState + 89
        callSeed = i3 % 128
        if (i3 % 2 != 0) {
        }
    }

    @JvmStatic
    fun getLoggingInterceptor(): HttpLoggingInterceptor {
        val i = 2 shr 1
        val i2 = callState + 73
        callSeed = i2 % 128
        if (i2 % 2 == 0) {
        }
        val httpLoggingInterceptor: HttpLoggingInterceptor = loggingInterceptor
        val i3 = callSeed + 3
        callState = i3 % 128
        if (i3 % 2 == 0) {
        }
        return httpLoggingInterceptor
    }

    @JvmStatic
    fun createService(): EsSigningApi {
        val i: Int = 2 shr 1
        val newBuilder = OkHttpClient().newBuilder()
        // When a secured network is required, a pinning interceptor is added and the builder is
        // pinned against the same host string that later becomes the base URL.
        if (NetworkUtils.hasToUseSecuredNetwork()) {
            newBuilder.addInterceptor(SslPinningInterceptor())
            NetworkUtils.enableSSLPinning(newBuilder, StringDecoder.unusedStringB)
        }
        if (loggingEnabled) {
            val i3 = callState + 59
            callSeed = i3 % 128
            if (i3 % 2 != 0) {
            }
            newBuilder.addInterceptor(loggingInterceptor)
        }
        val sslConfig = RetrofitClientFactory.sslConfig
        if (sslConfig != null) {
            val i4 = callSeed + 81
            callState = i4 % 128
            if (i4 % 2 != 0) {
            }
            // A supplied config replaces both the socket factory with its trust manager and the
            // allowed connection specs.
            newBuilder.sslSocketFactory(
                sslConfig.sslSocketFactory,
                sslConfig.trustManager
            ).connectionSpecs(
                sslConfig.connectionSpecs
            )
        } else {
            val i5 = callSeed + 87
            callState = i5 % 128
            if (i5 % 2 != 0) {
            }
        }
        // Interceptors run in the order they were added: pinning, logging, the configured
        // connectivity interceptor, then the API key. Connect, read and write each time out after
        // 30 seconds.
        val build: OkHttpClient = newBuilder
            .addInterceptor(interceptor)
            .addInterceptor(ApiKeyInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        // A trailing slash is added because Retrofit rejects a base URL that does not end in one.
        return Retrofit.Builder()
            .baseUrl(StringUtils.addTrailingSlash(StringDecoder.unusedStringB))
            .addConverterFactory(JsonConfig().converterFactory)
            .client(build)
            .build()
            .create(EsSigningApi::class.java)
    }

    private fun logMessage(str: String) {
        val i: Int = 2 shr 1
        val i2 = callState + 15
        callSeed = i2 % 128
        if (i2 % 2 == 0) {
        }
        // Timber drops the line when no tree is planted.
        Timber.tag("IW-Network").d(str)
    }
}

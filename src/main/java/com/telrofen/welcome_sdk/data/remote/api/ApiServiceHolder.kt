package com.telrofen.welcome_sdk.data.remote.api

/**
 * Entry point that hands out the EsSigningApi service built by [RetrofitClientFactory].
 */
object ApiServiceHolder {

    // Counters that only drive the no-op parity checks below.
    private var initSeed: Int = 0
    private var initState: Int = 1

    init {
        val i2 = initSeed + 63
        initState = i2 % 128
        val i3 = i2 % 2
    }

    private var callState: Int = 0
    private var callSeed = 1

    /**
     * Creates a new EsSigningApi instance.
     *
     * @return EsSigningApi instance
     */
    @JvmStatic
    fun getService(): EsSigningApi {
        val i = 2 % 2
        val i2 = callSeed + 59
        callState = i2 % 128
        if (i2 % 2 != 0) {
        }
        RetrofitClientFactory
        // Builds a fresh client on every call, so RetrofitClientFactory.configure must run first
        // or its lateinit interceptor throws.
        val createService2: EsSigningApi = RetrofitClientFactory.createService()
        val i3 = callSeed + 33
        callState = i3 % 128
        if (i3 % 2 == 0) {
        }
        return createService2
    }
}

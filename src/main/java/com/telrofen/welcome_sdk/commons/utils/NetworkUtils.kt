package com.telrofen.welcome_sdk.commons.utils

import okhttp3.OkHttpClient

/**
 * SSL pinning of the SDK's clients. The pins are the full SDK's hidden strings, not in this build:
 * no client is pinned, so no pinning check fails and the pinning-failed callback never fires.
 */
object NetworkUtils {
    @JvmStatic
    var isSSLPinningFailedCallbackTriggered = false

    @JvmStatic
    fun hasToUseSecuredNetwork(): Boolean = false

    @JvmStatic
    fun enableSSLPinning(builder: OkHttpClient.Builder, baseUrl: String?) {}

    @JvmStatic
    fun hasToTriggerCallback(): Boolean = false

    @JvmStatic
    fun hasToTriggerCallbackAndProceedWithError(): Boolean = false
}

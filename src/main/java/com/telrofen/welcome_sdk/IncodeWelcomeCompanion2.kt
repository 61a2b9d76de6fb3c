/*
 * Builds a health check keyed by the hash of the given key; on a response, the hash is stored as
 * the SDK value and emitted.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.utils.CryptoUtils
import io.reactivex.ObservableSource

internal class IncodeWelcomeCompanion2(private val url: String) : (String) -> ObservableSource<out String> {
    override fun invoke(key: String): ObservableSource<out String> {
        val encKey = CryptoUtils.hashHex(key)
        val reader = IncodeWelcomeCompanion2Reader(encKey)
        return ApiClient.getDefaultInstance(url).checkHealth(encKey)
                .map { reader(it) }
    }
}

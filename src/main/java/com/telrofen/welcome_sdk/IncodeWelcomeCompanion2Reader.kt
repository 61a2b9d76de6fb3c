package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.utils.CryptoUtils
import okhttp3.ResponseBody

/**
 * Ignores the response body; stores the given value and passes it on.
 */
internal class IncodeWelcomeCompanion2Reader(private val it: String) : (ResponseBody) -> String {
    override fun invoke(responseBody: ResponseBody): String {
        // The body is never read. The value is stored only once a response is emitted.
        CryptoUtils.setSdkValue(it)
        return it
    }
}

/*
 * Pairs a ResultCode and an optional error, both handed to BaseResult, with an optional value
 * string.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class QRScanResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField public val value: String? = null,

) : BaseResult(
    resultCode = resultCode,
    error = error
) {
    override fun toString(): String {
        return "QRScanResult{" + "value='" + value + "', " + "resultCode=" + resultCode + '}'
    }
}

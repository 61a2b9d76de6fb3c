/*
 * Pairs a ResultCode and an optional error, both handed to BaseResult, with an optional name.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class NameResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val name: String? = null,

) : BaseResult(
    resultCode = resultCode,
    error = error
) {
    override fun toString(): String {
        // The error is left out of this text, and a null name prints as 'null'.
        return "NameResult{" + "name='" + name + "', " + "resultCode=" + resultCode + '}'
    }
}

/*
 * Pairs a ResultCode and an optional error, both handed to BaseResult, with an optional phone
 * string.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class PhoneNumberResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val phone: String? = null,

) : BaseResult(
    resultCode = resultCode,
    error = error
) {
    override fun toString(): String {
        // Only the phone and resultCode are printed here, so the error does not appear.
        return "PhoneNumberResult{" + "phone='" + phone + "', " + "resultCode=" + resultCode + '}'
    }
}

/*
 * Returns a collected email address with its result code; email and error default to null.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class EmailAddressResult @JvmOverloads constructor(resultCode: ResultCode, error: Throwable? = null, @JvmField val email: String? = null) : BaseResult(resultCode, error) {

    /**
     * Leaves out the error; a null email prints as null inside the quotes.
     */
    override fun toString(): String {
        return "EmailAddressResult{" +
                "email='" + email + '\'' +
                ", resultCode=" + resultCode +
                '}'
    }
}

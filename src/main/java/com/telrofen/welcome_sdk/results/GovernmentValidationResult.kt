/*
 * Holds a government validation outcome: the result code and optional error go to BaseResult, and
 * a success flag defaults to false.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class GovernmentValidationResult @JvmOverloads constructor(resultCode: ResultCode, error: Throwable? = null, @JvmField val isSuccess: Boolean = false) :
    BaseResult(resultCode, error) {
    override fun toString(): String {
        return "GovernmentValidationResult{" +
                "success=" + isSuccess +
                ", resultCode=" + resultCode +
                '}'
    }
}

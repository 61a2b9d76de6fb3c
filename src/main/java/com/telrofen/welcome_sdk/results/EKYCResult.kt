/*
 * Reports an EKYC outcome; with no arguments it means SUCCESS, and toString omits the error.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class EKYCResult @JvmOverloads constructor(resultCode: ResultCode = ResultCode.SUCCESS, error: Throwable? = null) : BaseResult(resultCode, error) {
    override fun toString(): String = "EKYCResult{resultCode=$resultCode}"
}

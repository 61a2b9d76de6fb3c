package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The CURP validation module's result; isFinalAttempt is set on the last try the module allows. */
@Keep
class CurpValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val isFinalAttempt: Boolean = false
) : BaseResult(resultCode, error)

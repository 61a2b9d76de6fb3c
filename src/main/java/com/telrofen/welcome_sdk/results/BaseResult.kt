package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * What a module ends with: its result code, and the error when the code is ERROR.
 */
@Keep
open class BaseResult(
    @JvmField val resultCode: ResultCode,
    @JvmField var error: Throwable? = null
)

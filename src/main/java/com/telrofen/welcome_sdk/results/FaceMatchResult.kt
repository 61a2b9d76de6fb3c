package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The face match's result (written from `IncodeWelcome97`, which reads its result code). */
@Keep
class FaceMatchResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)

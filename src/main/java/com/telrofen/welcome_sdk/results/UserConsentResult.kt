package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The user consent screen's result: status is true once the consent is given (written from its callers). */
@Keep
class UserConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val status: Boolean = false
) : BaseResult(resultCode, error)

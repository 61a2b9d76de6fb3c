package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The combined consent's result: status is true once the consents are signed (written from its callers). */
@Keep
class CombinedConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val status: Boolean = false
) : BaseResult(resultCode, error)

package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The tax-ID check's result: the tax ID and whether it was found valid (written from its callers). */
@Keep
class TaxIdValidationResult(
    resultCode: ResultCode,
    @JvmField val taxId: String,
    @JvmField val isValid: Boolean
) : BaseResult(resultCode)

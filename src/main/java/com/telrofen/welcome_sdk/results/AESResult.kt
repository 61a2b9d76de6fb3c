package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The advanced e-signature's result: documentSigning is true once the documents are signed (written from its callers). */
@Keep
class AESResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField val documentSigning: Boolean = false
) : BaseResult(resultCode)

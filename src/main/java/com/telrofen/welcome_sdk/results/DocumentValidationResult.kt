package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * A scanned document's validation result (written from `SequenceSource`), with the address read
 * from the document's OCR once it is paired with it.
 */
@Keep
class DocumentValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    @JvmField
    var addressFields: String? = null
}

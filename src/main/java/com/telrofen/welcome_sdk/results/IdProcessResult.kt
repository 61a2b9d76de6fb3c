/*
 * Pairs a result code with optional OCR data from ID processing; ocrData is mutable, defaults to
 * null, and toString prints it in quotes.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.IncodeWelcome

@Keep
class IdProcessResult @JvmOverloads constructor(resultCode: ResultCode, var ocrData: IncodeWelcome.OCRData? = null) : BaseResult(resultCode) {
    override fun toString(): String {
        return "IdProcessResult{" +
                "ocrData='" + ocrData + '\'' +
                ", resultCode=" + resultCode +
                '}'
    }
}

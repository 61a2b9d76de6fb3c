/*
 * Combiner that joins a document validation result and its OCR data into a Pair, the input shape
 * SequenceSource takes. It holds no state and changes neither value.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.IncodeWelcome.OCRData
import com.telrofen.welcome_sdk.results.DocumentValidationResult

object ValidationPairer : (DocumentValidationResult, OCRData) -> Pair<DocumentValidationResult, OCRData> {
    override fun invoke(
        t1: DocumentValidationResult,
        t2: OCRData
    ): Pair<DocumentValidationResult, OCRData> = toPair(t1, t2)

    private fun toPair(
        validationResult: DocumentValidationResult,
        ocrData: OCRData
    ): Pair<DocumentValidationResult, OCRData> = Pair(validationResult, ocrData)
}

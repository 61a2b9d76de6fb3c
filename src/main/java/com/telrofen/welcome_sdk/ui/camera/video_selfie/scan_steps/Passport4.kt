/*
 * Checks a match result in a fixed order: type match first, then photo score, then OCR text
 * through passport.compareOcr. The first failing check returns the error stream from handleError.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.data.remote.beans.MatchResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import io.reactivex.ObservableSource

/**
 * ocrText is passed through to compareOcr, but only when both earlier checks pass.
 */
internal class Passport4(private val passport: Passport, private val ocrText: String) :
    (MatchResult) -> ObservableSource<out ScanResult> {
    override fun invoke(p1: MatchResult): ObservableSource<out ScanResult> {
        with(p1) {
            // A type mismatch is reported even if the photo score is also too low.
            return if (!isTypeMatch())
                passport.handleError(
                    Passport.ErrorType.PASSPORT_TYPE_MATCH,
                    ValidationFeedback.ERROR_VS_PASSPORT_TYPE_VERIFICATION
                )
            else if (photoScore() < 1.0)
                // Any score below 1.0 fails, for example 0.99. A score of 1.0 or above goes on to
                // the OCR comparison.
                passport.handleError(
                    Passport.ErrorType.PASSPORT_PHOTO_MATCH,
                    ValidationFeedback.ERROR_VS_PASSPORT_PHOTO_VERIFICATION
                )
            else passport.compareOcr(ocrText)
        }
    }
}

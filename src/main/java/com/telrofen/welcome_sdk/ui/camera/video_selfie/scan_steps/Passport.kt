package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * The video selfie's passport step (written from its callers): the result of a failed check, and
 * the comparison of the passport's read text.
 */
abstract class Passport {

    abstract fun handleError(errorType: ErrorType, feedback: ValidationFeedback): Observable<ScanResult>

    abstract fun compareOcr(ocrText: String): ObservableSource<out ScanResult>

    enum class ErrorType { UNKNOWN, PASSPORT_TYPE_MATCH, PASSPORT_PHOTO_MATCH }
}

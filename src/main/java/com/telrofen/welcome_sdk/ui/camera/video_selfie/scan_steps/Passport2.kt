/*
 * Turns any throwable into the generic passport error result that passport.handleError produces.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult

internal class Passport2(private val passport: Passport) : (Throwable) -> ScanResult {
    override fun invoke(p1: Throwable): ScanResult {
        // blockingFirst waits on the calling thread and throws if the stream completes without an
        // item.
        return passport.handleError(
            Passport.ErrorType.UNKNOWN,
            ValidationFeedback.ERROR_VS_PASSPORT_GENERIC
        )
            .blockingFirst()
    }
}

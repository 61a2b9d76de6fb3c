/*
 * Runs spoof detection on the full bitmap plus the face crop; a returned score becomes a Liveness
 * event carried by Proceed, and a null score becomes an Error abort.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceKitWrapper
import com.telrofen.camera.analysis.face.FaceStageInput

internal class Liveness(
    private val faceKitWrapper: FaceKitWrapper
): FaceStage() {

    override fun perform(
        input: FaceStageInput,
        logger: ((info: String) -> Unit)?
    ): Result<FaceAnalysisEvent> {

        val bitmap = input.bitmap
        // A null crop throws IllegalArgumentException instead of producing an Error event.
        val cropImage = requireNotNull(
            input.cropImage,
            lazyMessage = { "Crop image must not be null." }
        )

        val score = faceKitWrapper.detectSpoof(
            bitmap = bitmap,
            cropImage = cropImage
        )

        // Unlike the other checks here, this one attaches an event to Proceed; the score is
        // converted to a Float confidence.
        return if (score != null) Result.Proceed(
            FaceAnalysisEvent.Liveness(
                captureInfo = input.captureInfo,
                confidence = score.toFloat()
            )
        )
        else Result.Abort(
            FaceAnalysisEvent.Error(
                captureInfo = input.captureInfo,
                exception = Exception("Liveness check failed.")
            )
        )
    }

}

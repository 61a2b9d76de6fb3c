/*
 * Packages the full frame, its cropped image and the capture info into a candidate event that
 * proceeds down the pipeline; it needs a crop produced by an earlier stage.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.Stage
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceStageInput

class FaceCaptureCandidate : FaceStage() {

    override fun perform(input: FaceStageInput, logger: ((String) -> Unit)?): Stage.Result<FaceAnalysisEvent> {
        // A missing crop throws rather than aborting.
        return Stage.Result.Proceed(
            output = FaceAnalysisEvent.FaceCaptureCandidateGenerated(
                bitmap = input.bitmap,
                croppedBitmap = input.cropImage ?: throw IllegalArgumentException("Check if Crop stage is executed before FaceCaptureCandidate stage"),
                captureInfo = input.captureInfo
            )
        )
    }
}

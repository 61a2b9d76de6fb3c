/*
 * Measures the frame's center brightness and its blurriness and stores both in the capture info.
 * It never aborts, so later stages can read these values.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.Stage
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceStageInput
import com.telrofen.recogkit.ImageProcessingKit

internal class BrightnessAndBlurInfo : FaceStage() {

    override fun perform(input: FaceStageInput, logger: ((String) -> Unit)?): Stage.Result<FaceAnalysisEvent> {
        // Both values are computed from the full frame bitmap, not from the crop image.
        input.updateCaptureInfo { info ->
            info.copy(
                brightness = ImageProcessingKit.getCenterBrightnessLevel(input.bitmap),
                blurriness = ImageProcessingKit.getBlurrinessLevel(input.bitmap)
            )
        }
        return Stage.Result.Proceed()
    }
}

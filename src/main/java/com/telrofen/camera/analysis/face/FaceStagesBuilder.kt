/*
 * Builds an ordered list of face-analysis stages for one analyzer, passing the same FaceKitWrapper
 * to every stage that needs it. A fixed core sequence runs from brightness and blur measurement,
 * through detection, position and attribute checks, to cropping. Template creation and liveness
 * are added only when the analyzer's config enables them. A capture-candidate stage always ends
 * the list.
 */
package com.telrofen.camera.analysis.face

import com.telrofen.camera.analysis.face.stages.Bounds
import com.telrofen.camera.analysis.face.stages.BrightnessAndBlurInfo
import com.telrofen.camera.analysis.face.stages.ClosedEyes
import com.telrofen.camera.analysis.face.stages.CreateTemplate
import com.telrofen.camera.analysis.face.stages.CropImage
import com.telrofen.camera.analysis.face.stages.DetectFace
import com.telrofen.camera.analysis.face.stages.ExtractAttributes
import com.telrofen.camera.analysis.face.stages.FaceAxisPosition
import com.telrofen.camera.analysis.face.stages.FaceCaptureCandidate
import com.telrofen.camera.analysis.face.stages.FaceDistance
import com.telrofen.camera.analysis.face.stages.FaceExistence
import com.telrofen.camera.analysis.face.stages.FaceQuality
import com.telrofen.camera.analysis.face.stages.FaceStage
import com.telrofen.camera.analysis.face.stages.HeadCover
import com.telrofen.camera.analysis.face.stages.LandmarksExistence
import com.telrofen.camera.analysis.face.stages.Lenses
import com.telrofen.camera.analysis.face.stages.Liveness
import com.telrofen.camera.analysis.face.stages.Mask

internal class FaceStagesBuilder(private val wrapper: FaceKitWrapper, private val analyzer: FaceAnalyzer) : () -> List<FaceStage> {
    override fun invoke(): List<FaceStage> {
        // Bounds gets a lambda rather than a value. Each call uses
        // analyzer.normalizedFaceSizeConstraint when it is non-null, and otherwise builds one from
        // the config's faceSizeConstraint factory.
        val stages = mutableListOf(
            BrightnessAndBlurInfo(),
            DetectFace(wrapper),
            FaceExistence(),
            LandmarksExistence(),
            FaceDistance(),
            Bounds { analyzer.normalizedFaceSizeConstraint ?: analyzer.config.faceSizeConstraint() },
            FaceAxisPosition(),
            ExtractAttributes(wrapper),
            Lenses(),
            Mask(),
            HeadCover(),
            ClosedEyes(),
            FaceQuality(wrapper),
            CropImage()
        )
        // The optional stages are appended in this order, so template creation comes before
        // liveness when both are enabled.
        if (analyzer.config.createTemplate) {
            stages.add(CreateTemplate(wrapper))
        }
        if (analyzer.config.checkLiveness) {
            stages.add(Liveness(wrapper))
        }
        // This is added after the optional stages so it is always last. With both flags off the
        // list has 15 stages; with both on it has 17.
        stages.add(FaceCaptureCandidate())
        // Each invoke builds new stage instances and returns a copy typed as a read-only List.
        return stages.toList()
    }
}

/*
 * Checks that the detected face rectangle lies inside an allowed region, whose bounds come from
 * the supplied constraint function. The face edges are compared after dividing them by the frame
 * size. The stage aborts with FaceNotInConstraint when any edge falls outside. It relies on
 * earlier stages having stored the face metadata and the face.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.Stage
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceAnalyzer
import com.telrofen.camera.analysis.face.FaceStageInput

internal class Bounds(private val faceSizeConstraintFunc: () -> FaceAnalyzer.FaceSizeConstraint) : FaceStage() {

    override fun perform(input: FaceStageInput, logger: ((String) -> Unit)?): Stage.Result<FaceAnalysisEvent> {
        // Throws if no earlier stage stored face metadata.
        val faceMetadata = requireNotNull(input.captureInfo.faceMetadata)
        val frameXSize = faceMetadata.frameWidth
        val frameYSize = faceMetadata.frameHeight

        val faceXBeginInPixels = input.captureInfo.requireFace.rect.x
        val faceYBeginInPixels = input.captureInfo.requireFace.rect.y

        val faceXEndInPixels = input.captureInfo.requireFace.rect.x + input.captureInfo.requireFace.rect.width
        val faceYEndInPixels = input.captureInfo.requireFace.rect.y + input.captureInfo.requireFace.rect.height

        // Divides the pixel edges by the frame dimensions so they can be compared with the
        // constraint's min and max values.
        val faceXBegin = faceXBeginInPixels / frameXSize
        val faceYBegin = faceYBeginInPixels / frameYSize

        val faceXEnd = faceXEndInPixels / frameXSize
        val faceYEnd = faceYEndInPixels / frameYSize

        logger?.invoke("Frame: $frameXSize x $frameYSize, FB:$faceXBegin, y:$faceYBegin, xE:$faceXEnd, yE:$faceYEnd), fsc: ${faceSizeConstraintFunc()}")

        // The constraint is fetched on every call, so it may change between frames; the logged
        // value comes from a separate call.
        val fsc = faceSizeConstraintFunc()

        // Proceeds only when all four edges are within bounds; an edge exactly on a bound still
        // passes because the comparisons are strict.
        return if (!(faceXBegin < fsc.minX || faceXEnd > fsc.maxX || faceYBegin < fsc.minY || faceYEnd > fsc.maxY)) {
            Stage.Result.Proceed()
        } else {
            Stage.Result.Abort(FaceAnalysisEvent.FaceNotInConstraint(input.captureInfo))
        }
    }
}

/*
 * Rejects frames where the head is turned or tilted beyond the configured angle by aborting with a
 * direction-specific event, and otherwise proceeds.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.Stage
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceStageInput

import kotlin.math.abs

class FaceAxisPosition : FaceStage() {

    override fun perform(input: FaceStageInput, logger: ((String) -> Unit)?): Stage.Result<FaceAnalysisEvent> {
        val yaw = input.captureInfo.requireFace.yaw
        val roll = input.captureInfo.requireFace.roll
        // Both axes share one threshold and the comparison is strict, so an angle exactly equal to
        // it passes.
        val yawFlag = abs(yaw) > input.config.faceTiltRotationAngle
        val rollFlag = abs(roll) > input.config.faceTiltRotationAngle
        // Yaw is checked before roll: with yaw 30 and roll 40 against a threshold of 20, only
        // FaceRotated.Right is reported.
        return when {
            yawFlag -> {
                when {
                    yaw > 0 -> Stage.Result.Abort(FaceAnalysisEvent.FaceRotated.Right(input.captureInfo))
                    else -> Stage.Result.Abort(FaceAnalysisEvent.FaceRotated.Left(input.captureInfo))
                }
            }

            rollFlag -> {
                when {
                    roll > 0 -> Stage.Result.Abort(FaceAnalysisEvent.FaceTilted.Left(input.captureInfo))
                    else -> Stage.Result.Abort(FaceAnalysisEvent.FaceTilted.Right(input.captureInfo))
                }
            }

            else -> Stage.Result.Proceed()
        }
    }
}

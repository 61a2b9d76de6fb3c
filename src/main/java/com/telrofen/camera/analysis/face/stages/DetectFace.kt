/*
 * Runs face detection on the input bitmap with the configured threshold. It stores the faces, the
 * first face's landmarks and the face metadata built from them in the capture info, then always
 * proceeds. When at least one face is found, it logs the face rect size, the detection time and
 * the face count.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.Stage
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceKitWrapper
import com.telrofen.camera.analysis.face.FaceLandmarks
import com.telrofen.camera.analysis.face.FaceMetadata
import com.telrofen.camera.analysis.face.FaceStageInput

/**
 * Stage responsible for detecting a first face in the input image
 */
internal class DetectFace(
  private val faceKitWrapper: FaceKitWrapper
) : FaceStage() {
  override fun perform(input: FaceStageInput, logger: ((String) -> Unit)?): Stage.Result<FaceAnalysisEvent> = with(input) {
    val now = System.currentTimeMillis()
    updateCaptureInfo {
      // Detection runs inside the update, so the latency measured below also includes building the
      // landmarks and metadata.
      val faces = faceKitWrapper.detectFace(bitmap, config.faceDetectorThreshold)
      // With no faces, both landmarks and faceMetadata become null, and a later CropImage would
      // then throw.
      val landmarks = faces.firstOrNull()?.let { FaceLandmarks.from(it) }
      it.copy(
        faces = faces,
        landmarks = landmarks,
        faceMetadata = landmarks?.let { FaceMetadata(it, bitmap) }
      )
    }

    val faceDetectionLatencyMs = System.currentTimeMillis() - now
    if (captureInfo.atLeastOneFaceDetected()) {
      logger?.invoke("""
                    |    Detected face size width: ${captureInfo.requireFace.rect.width},
                    |height: ${captureInfo.requireFace.rect.height}
                    |""".trimMargin())
      logger?.invoke("    face detection took:${faceDetectionLatencyMs}. Found faces: ${captureInfo.faces?.size}")
    }

    return Stage.Result.Proceed()
  }
}

package com.telrofen.camera.analysis.face

import com.telrofen.recogkit.Face
import com.telrofen.recogkit.FaceAttributes

/**
 * Consolidated container for face-related analysis data and metadata.
 *
 * This class aggregates outputs from multiple analysis stages (detection,
 * quality assessment such as brightness and blur, and processing flags) into a single
 * immutable object.
 *
 * @property brightness The calculated brightness.
 * @property blurriness The blur metric.
 * @property qualityScore The overall quality score of the face.
 * @property faces The detected faces.
 * @property landmarks The facial keypoints.
 * @property faceMetadata Metadata about the face.
 * @property faceAttributes Attributes of the face.
 * @property magicCropPassed Flag indicating if the image passed the magic crop check.
 */
data class FaceCaptureInfo(
    val brightness: Float? = null,
    val blurriness: Float? = null,
    val qualityScore: Float? = null,
    val faces: List<Face>? = null,
    val landmarks: FaceLandmarks? = null,
    val faceMetadata: FaceMetadata? = null,
    val faceAttributes: FaceAttributes? = null,
    val magicCropPassed: Boolean? = null,
) {
    fun atLeastOneFaceDetected(): Boolean = faces.isNullOrEmpty().not()

    // Face with the largest bounding-box area, computed once on first access.
    val largestFace: Face? by lazy {
        // Null when faces is null or empty; on equal areas the earlier face wins. E.g. 10x20 (200)
        // loses to 15x15 (225).
        faces?.maxByOrNull { it.rect.width * it.rect.height }
    }
    /**
     * Throws NullPointerException when faces is null or empty, so check atLeastOneFaceDetected()
     * first.
     */
    val requireFace: Face
        get() = largestFace!!

    public fun faceCoordinatesMap(): Map<String, Float> {
        val map = HashMap<String, Float>()

        map["x"] = requireFace.rect.x
        map["y"] = requireFace.rect.y
        map["width"] = requireFace.rect.width
        map["height"] = requireFace.rect.height

        // Throws IllegalArgumentException when landmarks is null, even if a face exists; the
        // partly filled map is local and is discarded.
        val landmarks = requireNotNull(landmarks)
        map["leftEyeX"] = landmarks.leftEye.x
        map["leftEyeY"] = landmarks.leftEye.y
        map["rightEyeX"] = landmarks.rightEye.x
        map["rightEyeY"] = landmarks.rightEye.y
        map["leftMouthX"] = landmarks.leftMouth.x
        map["leftMouthY"] = landmarks.leftMouth.y
        map["rightMouthX"] = landmarks.rightMouth.x
        map["rightMouthY"] = landmarks.rightMouth.y
        map["noseTipX"] = landmarks.noseTip.x
        map["noseTipY"] = landmarks.noseTip.y
        return map
    }
}

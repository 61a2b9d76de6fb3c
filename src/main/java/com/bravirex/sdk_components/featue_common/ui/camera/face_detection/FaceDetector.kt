package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.graphics.Bitmap

class FaceDetector {

    fun isFaceDetected(bitmap: Bitmap): Boolean {
        // A new detector is sized to each bitmap and looks for at most one face.
        val faces = arrayOfNulls<android.media.FaceDetector.Face>(1)
        val detector = android.media.FaceDetector(
            //  width of the bitmap or the image whose face is to be detected
            bitmap.width,
            //  height of the bitmap or the image whose face is to be detected
            bitmap.height,
            //  number of maximum faces to be detected
            faces.size,
        )
        detector.findFaces(bitmap, faces)
        // A missing face leaves the slot null and counts as 0, which fails the strict
        // greater-than-0.3 test.
        return (faces.firstOrNull()?.confidence() ?: 0F) > FACE_DETECTION_CONFIDENCE_ACCEPTANCE_LEVEL
    }

    companion object {

        private const val FACE_DETECTION_CONFIDENCE_ACCEPTANCE_LEVEL = 0.3f

    }

}

/*
 * Checks a still bitmap for a face by trying it at up to four quarter-turn rotations, stopping at
 * the first hit. Each try rotates by the stored angle, copies the result to RGB_565, pads odd
 * sizes to even, and passes it to FaceDetector. The angle persists across calls until stop zeroes
 * it.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.graphics.Bitmap
import android.graphics.Matrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentFaceDetector {

    private val imageProcessor by lazy { FaceDetector() }

    private val matrix = Matrix()
    /**
     * Not reset by detectFace. Because steps are 90 degrees, any starting angle still covers all
     * four orientations.
     */
    private var angle = 0f

    suspend fun detectFace(bitmap: Bitmap): Boolean {
        return withContext(Dispatchers.Default) {
            var isFaceDetected = false

            // Runs for i = 0, 90, 180 and 270. The rotation comes from angle, not i.
            for (i in 0 until FULL_ANGLE step ANGLE_TO_ROTATE) {
                matrix.setRotate(angle)
                val rotatedBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
                val newBitmap =
                    rotatedBitmap.copy(android.graphics.Bitmap.Config.RGB_565, false)
                var fixedBitmap = newBitmap

                // Stretches odd sizes by one pixel, for example 301x400 becomes 302x400.
                if (fixedBitmap.width % 2 == 1) {
                    fixedBitmap =
                        Bitmap.createScaledBitmap(
                            fixedBitmap,
                            fixedBitmap.width + 1,
                            fixedBitmap.height,
                            false
                        )
                }

                if (fixedBitmap.height % 2 == 1) {
                    fixedBitmap =
                        Bitmap.createScaledBitmap(
                            fixedBitmap,
                            fixedBitmap.width,
                            fixedBitmap.height + 1,
                            false
                        )
                }

                isFaceDetected = imageProcessor.isFaceDetected(fixedBitmap)

                if (isFaceDetected) {
                    break
                }

                // Advances only on a miss, so after a hit the angle stays at the rotation that
                // worked.
                angle += ANGLE_TO_ROTATE
            }

            isFaceDetected
        }
    }

    fun stop() {
        angle = 0F
    }

    companion object {
        private const val FULL_ANGLE = 360
        private const val ANGLE_TO_ROTATE = 90
    }

}

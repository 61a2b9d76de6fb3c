// Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetector (ML Kit's face model is not available,
// and the platform's android.media.FaceDetector is native code that does not run under Robolectric).
// The face is the skin-coloured area of the frame, as the capture SDK's kit stand-ins find it
// (com.telrofen.recogkit): one face at most, held straight; eyes are not classified (the
// probabilities stay null). A frame it cannot read gives no face.
package com.google.mlkit.vision.face

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.telrofen.recogkit.Pixels
import java.io.Closeable
import java.nio.ByteBuffer

class FaceDetector internal constructor(private val options: FaceDetectorOptions) : Closeable {

    @Volatile
    private var closed = false

    fun process(image: InputImage): Task<List<Face>> {
        if (closed) return Tasks.forException(IllegalStateException("The detector is closed"))
        return try {
            Tasks.forResult(detect(image))
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    override fun close() {
        closed = true
    }

    private fun detect(image: InputImage): List<Face> {
        val upright = uprightBitmap(image) ?: return emptyList()
        val box = Pixels(upright).boundsOf(MIN_SKIN_SHARE) {
            val r = Color.red(it); val g = Color.green(it); val b = Color.blue(it)
            r > 150 && r > g && g > b && r - b > 50
        } ?: return emptyList()
        return listOf(Face(box, 0f, 0f, 0f, null, null))
            .filter { maxOf(it.boundingBox.width().toFloat() / upright.width, it.boundingBox.height().toFloat() / upright.height) >= options.minFaceSize }
    }

    /** The frame turned upright by its rotation, or null when its format cannot be read. */
    private fun uprightBitmap(image: InputImage): Bitmap? {
        val frame = when (image.format) {
            InputImage.IMAGE_FORMAT_BITMAP -> image.bitmapInternal
            ImageFormat.YUV_420_888 -> image.mediaImage?.let { media -> colour(media.planes.map { Plane(it.buffer, it.rowStride, it.pixelStride) }, media.width, media.height) }
                ?: image.planes?.let { planes -> colour(planes.map { Plane(it.buffer, it.rowStride, it.pixelStride) }, image.width, image.height) }
            InputImage.IMAGE_FORMAT_NV21, InputImage.IMAGE_FORMAT_YV12 -> image.byteBuffer?.let {
                colour(listOf(Plane(it, image.width, 1)), image.width, image.height)
            }
            else -> null
        } ?: return null
        if (image.rotationDegrees == 0) return frame
        val matrix = Matrix().apply { postRotate(image.rotationDegrees.toFloat()) }
        return Bitmap.createBitmap(frame, 0, 0, frame.width, frame.height, matrix, true)
    }

    private class Plane(buffer: ByteBuffer, val rowStride: Int, val pixelStride: Int) {
        private val data = buffer.duplicate()
        fun at(x: Int, y: Int): Int = (y * rowStride + x * pixelStride).let { if (it < data.limit()) data.get(it).toInt() and 0xFF else 128 }
    }

    /** The frame's colours from its Y, U and V samples (grey when it has only Y). */
    private fun colour(planes: List<Plane>, width: Int, height: Int): Bitmap {
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val l = planes[0].at(x, y)
                val cb = if (planes.size > 2) planes[1].at(x / 2, y / 2) - 128 else 0
                val cr = if (planes.size > 2) planes[2].at(x / 2, y / 2) - 128 else 0
                pixels[y * width + x] = Color.rgb(
                    (l + 1.402f * cr).toInt().coerceIn(0, 255),
                    (l - 0.344f * cb - 0.714f * cr).toInt().coerceIn(0, 255),
                    (l + 1.772f * cb).toInt().coerceIn(0, 255),
                )
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    private companion object {
        const val MIN_SKIN_SHARE = 0.02f
    }
}

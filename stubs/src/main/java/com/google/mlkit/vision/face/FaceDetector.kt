// Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetector (ML Kit's face model is not available).
// It finds faces with the platform's android.media.FaceDetector on the frame's brightness: a face is
// reported only where that detector finds one, with its box from the eye midpoint and eye distance and
// its angles from the detector's pose; eyes are not classified (the probabilities stay null). A frame it
// cannot read gives no face. Where the platform detector's native part does not run (Robolectric),
// the face is the skin-coloured area of the frame, held straight, as the capture SDK's stand-in kits see it.
package com.google.mlkit.vision.face

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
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
        // The platform detector wants an RGB_565 bitmap of even width.
        val width = upright.width and 1.inv()
        val height = upright.height
        if (width < 2 || height < 2) return emptyList()
        if (!platformDetector) return listOfNotNull(skinArea(upright)).filter { it.boundingBox.width().toFloat() / width >= options.minFaceSize }
        val bitmap = Bitmap.createBitmap(upright, 0, 0, width, height).copy(Bitmap.Config.RGB_565, false)
        val found = arrayOfNulls<android.media.FaceDetector.Face>(MAX_FACES)
        val count = android.media.FaceDetector(width, height, MAX_FACES).findFaces(bitmap, found)
        val mid = PointF()
        return found.take(count).filterNotNull()
            .filter { it.confidence() >= MIN_CONFIDENCE }
            .map { face ->
                face.getMidPoint(mid)
                val eyes = face.eyesDistance()
                val box = Rect(
                    (mid.x - eyes * 1.2f).toInt(),
                    (mid.y - eyes * 1.2f).toInt(),
                    (mid.x + eyes * 1.2f).toInt(),
                    (mid.y + eyes * 1.8f).toInt(),
                )
                Face(
                    boundingBox = box,
                    headEulerAngleX = face.pose(android.media.FaceDetector.Face.EULER_X),
                    headEulerAngleY = face.pose(android.media.FaceDetector.Face.EULER_Y),
                    headEulerAngleZ = face.pose(android.media.FaceDetector.Face.EULER_Z),
                    leftEyeOpenProbability = null,
                    rightEyeOpenProbability = null,
                )
            }
            .filter { maxOf(it.boundingBox.width().toFloat() / width, it.boundingBox.height().toFloat() / height) >= options.minFaceSize }
    }

    /** The frame turned upright by its rotation, or null when its format cannot be read. */
    private fun uprightBitmap(image: InputImage): Bitmap? {
        val frame = when (image.format) {
            InputImage.IMAGE_FORMAT_BITMAP -> image.bitmapInternal
            ImageFormat.YUV_420_888 -> image.mediaImage?.let { media ->
                val plane = media.planes[0]
                luminance(plane.buffer, plane.rowStride, plane.pixelStride, media.width, media.height)
            } ?: image.planes?.let { planes ->
                luminance(planes[0].buffer, planes[0].rowStride, planes[0].pixelStride, image.width, image.height)
            }
            InputImage.IMAGE_FORMAT_NV21, InputImage.IMAGE_FORMAT_YV12 -> image.byteBuffer?.let {
                luminance(it, image.width, 1, image.width, image.height)
            }
            else -> null
        } ?: return null
        if (image.rotationDegrees == 0) return frame
        val matrix = Matrix().apply { postRotate(image.rotationDegrees.toFloat()) }
        return Bitmap.createBitmap(frame, 0, 0, frame.width, frame.height, matrix, true)
    }

    /** A grey bitmap of the frame's luminance (Y) samples. */
    private fun luminance(buffer: ByteBuffer, rowStride: Int, pixelStride: Int, width: Int, height: Int): Bitmap {
        val pixels = IntArray(width * height)
        val data = buffer.duplicate()
        for (y in 0 until height) {
            for (x in 0 until width) {
                val index = y * rowStride + x * pixelStride
                val v = if (index < data.limit()) data.get(index).toInt() and 0xFF else 0
                pixels[y * width + x] = Color.rgb(v, v, v)
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** The box of the skin-coloured pixels, when they cover 2% of the frame at least. */
    private fun skinArea(frame: Bitmap): Face? {
        val pixels = IntArray(frame.width * frame.height).also { frame.getPixels(it, 0, frame.width, 0, 0, frame.width, frame.height) }
        var l = frame.width; var t = frame.height; var r = -1; var b = -1; var n = 0
        pixels.forEachIndexed { i, c ->
            val red = Color.red(c); val green = Color.green(c); val blue = Color.blue(c)
            if (red > 150 && red > green && green > blue && red - blue > 50) {
                val x = i % frame.width; val y = i / frame.width
                n++; l = minOf(l, x); r = maxOf(r, x); t = minOf(t, y); b = maxOf(b, y)
            }
        }
        if (n < 0.02f * pixels.size) return null
        return Face(Rect(l, t, r + 1, b + 1), 0f, 0f, 0f, null, null)
    }

    private companion object {
        /** Robolectric runs none of android.media.FaceDetector's native part: it finds no face there. */
        val platformDetector: Boolean = android.os.Build.FINGERPRINT != "robolectric"
        const val MAX_FACES = 3
        const val MIN_CONFIDENCE = 0.3f
    }
}

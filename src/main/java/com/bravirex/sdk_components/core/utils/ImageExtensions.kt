/*
 * Turns a camera frame into an upright RGB_565 bitmap wrapped in a BitmapTransformation. JPEG
 * frames are decoded from their single plane, while YUV_420_888 frames are first packed by toNv21
 * into one NV21 array and compressed to JPEG. The decoded bitmap is then rotated. An unsupported
 * format, a failed decode or any exception gives BitmapDecodingError instead of throwing.
 */
package com.bravirex.sdk_components.core.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import java.io.ByteArrayOutputStream

/**
 * Turns a camera frame (YUV_420_888 or JPEG) into an upright RGB_565 bitmap, the format
 * android.media.FaceDetector reads.
 */
fun Image.toBitmap(rotationDegree: Int): BitmapTransformation {
    return try {
        val bytes = when (format) {
            // The bytes are copied through a duplicate, so the plane buffer's own position stays
            // where it was. The array spans from that position to the limit.
            ImageFormat.JPEG -> planes[0].buffer.let { buffer ->
                ByteArray(buffer.remaining()).also { buffer.duplicate().get(it) }
            }
            // BitmapFactory decodes only compressed images, and YuvImage takes NV21. So the planes
            // are packed into one array first, then compressed to JPEG.
            ImageFormat.YUV_420_888 -> ByteArrayOutputStream().use { out ->
                YuvImage(toNv21(), ImageFormat.NV21, width, height, null)
                    .compressToJpeg(Rect(0, 0, width, height), JPEG_QUALITY, out)
                out.toByteArray()
            }
            else -> return BitmapTransformation.BitmapDecodingError
        }
        val options = BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.RGB_565 }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            ?: return BitmapTransformation.BitmapDecodingError
        if (rotationDegree == 0) {
            BitmapTransformation.Success(bitmap)
        } else {
            // A rotation of 90 or 270 swaps the sides, so a 640x480 frame becomes 480x640.
            val matrix = Matrix().apply { postRotate(rotationDegree.toFloat()) }
            BitmapTransformation.Success(
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            )
        }
    } catch (e: Exception) {
        BitmapTransformation.BitmapDecodingError
    }
}

/**
 * Copies the three planes into one NV21 array (Y, then V and U interleaved), honouring each
 * plane's row and pixel strides.
 */
private fun Image.toNv21(): ByteArray {
    // A 640x480 frame needs 307200 Y bytes plus 153600 chroma bytes, 460800 in all.
    val ySize = width * height
    val nv21 = ByteArray(ySize + ySize / 2)
    val yPlane = planes[0]
    val yBuffer = yPlane.buffer
    var pos = 0
    for (row in 0 until height) {
        for (col in 0 until width) {
            // Rows may be padded past the width, so each byte is found by row and pixel stride
            // instead of being read in sequence.
            nv21[pos++] = yBuffer.get(row * yPlane.rowStride + col * yPlane.pixelStride)
        }
    }
    val uPlane = planes[1]
    val vPlane = planes[2]
    val uBuffer = uPlane.buffer
    val vBuffer = vPlane.buffer
    // Chroma has half the resolution in both directions, and NV21 stores V before U in each pair.
    for (row in 0 until height / 2) {
        for (col in 0 until width / 2) {
            nv21[pos++] = vBuffer.get(row * vPlane.rowStride + col * vPlane.pixelStride)
            nv21[pos++] = uBuffer.get(row * uPlane.rowStride + col * uPlane.pixelStride)
        }
    }
    return nv21
}

private const val JPEG_QUALITY = 90

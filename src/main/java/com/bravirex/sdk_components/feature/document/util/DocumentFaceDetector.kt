/*
 * Decides whether an image file shows a face by decoding it and running an ML Kit detector over it
 * at several rotations. detectIn decodes the file and builds the rotation list, led by the EXIF
 * rotation. tryRotations then tests the rotations one at a time and moves on only after an empty
 * result. The callback fires once: Found on the first hit, NotFound after every rotation, or
 * Failure on a decode or detector error.
 */
package com.bravirex.sdk_components.feature.document.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

/**
 * On-device face detection for captured document photos.
 */
internal object DocumentFaceDetector {

    sealed class Result {
        /** No face was detected in any of the tried orientations. */
        object NotFound : Result()

        /** A face was detected in some orientation. */
        object Found : Result()

        /** Detection could not be performed (file unreadable, model error, …). */
        data class Failure(val cause: Throwable) : Result()
    }

    /**
     * Built on first use and shared by all calls. It only reports whether a face is present, so
     * landmarks, contours and classification stay off, and faces as small as 0.05 of the image
     * width still count.
     */
    private val detector by lazy {
        FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
                .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
                .setMinFaceSize(0.05f)
                .build()
        )
    }

    /**
     * Decode [filePath] and ask ML Kit whether a face is present, trying the EXIF rotation
     * first and then every right-angle rotation.
     */
    fun detectIn(
        filePath: String,
        onResult: (Result) -> Unit,
    ) {
        val bitmap = try {
            BitmapFactory.decodeFile(filePath)
        } catch (t: Throwable) {
            onResult(Result.Failure(t))
            return
        }
        if (bitmap == null) {
            onResult(Result.Failure(IllegalStateException("Failed to decode $filePath")))
            return
        }

        val exifRotation = readExifRotation(filePath)
        // distinct removes the repeated EXIF value, so EXIF 90 gives [90, 0, 180, 270], four
        // passes at most.
        val candidateRotations = listOf(exifRotation, 0, 90, 180, 270).distinct()

        tryRotations(bitmap, candidateRotations, 0, onResult)
    }

    private fun tryRotations(
        bitmap: Bitmap,
        rotations: List<Int>,
        index: Int,
        onResult: (Result) -> Unit,
    ) {
        if (index >= rotations.size) {
            onResult(Result.NotFound)
            return
        }
        val image = InputImage.fromBitmap(bitmap, rotations[index])
        // The next rotation starts inside the success listener, so passes run in sequence, and any
        // detector failure stops the search.
        detector.process(image)
            .addOnSuccessListener { faces ->
                if (faces.isNotEmpty()) onResult(Result.Found)
                else tryRotations(bitmap, rotations, index + 1, onResult)
            }
            .addOnFailureListener { e -> onResult(Result.Failure(e)) }
    }

    /**
     * Missing or unreadable EXIF data, as well as flipped or transposed orientations, fall back to
     * 0.
     */
    private fun readExifRotation(filePath: String): Int = runCatching {
        val exif = ExifInterface(filePath)
        when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }.getOrDefault(0)
}

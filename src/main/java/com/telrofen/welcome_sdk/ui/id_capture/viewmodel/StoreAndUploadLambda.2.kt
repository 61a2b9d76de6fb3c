/*
 * Finishes a capture from the view model. It hides the preview, runs injection detection, writes
 * the camera resolution and facing into the repository's metadata builder, then stores and uploads
 * both bitmaps.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap

import com.telrofen.camera.IncodeCameraSelector
import com.telrofen.welcome_sdk.CameraFacing
import com.telrofen.welcome_sdk.data.remote.beans.CaptureMetadata
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

internal suspend fun IdCaptureViewModel.runSuspend(
        bitmap: Bitmap,
        secondBitmap: Bitmap
) = run {
    hideCameraPreview()
    performInjectionDetection()

    idCaptureRepository.metadataBuilder.apply {
        // Dimensions are written only when a preview resolution is known; otherwise the builder
        // keeps whatever it already held.
        incodeCamera.previewResolution?.run {
            dimensions = CaptureMetadata.Dimensions(
                    width = width,
                    height = height
            )
        }

        // Any facing other than FRONT is recorded as BACK.
        facing = if (incodeCamera.config.cameraSelector.facing == IncodeCameraSelector.Facing.FRONT) {
            CameraFacing.FRONT
        } else {
            CameraFacing.BACK
        }
    }

    idCaptureRepository.storeAndUpload(
        type = selectedIdType,
        documentType = documentType,
        captureType = if (captureResultHolder.isManualCapture()) {
            // The capture type follows the holder's manual flag, and every other case counts as
            // automatic.
            CaptureType.MANUAL
        } else {
            CaptureType.AUTO
        },
        capture = bitmap,
        secondPageMaskCapture = secondBitmap
    )
}

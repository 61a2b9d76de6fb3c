/*
 * Prepares and sends a barcode: hides the camera preview, records the preview size and camera
 * facing in the repository's capture metadata builder, then hands the barcode to the repository
 * and returns null.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCameraSelector
import com.telrofen.welcome_sdk.CameraFacing
import com.telrofen.welcome_sdk.data.remote.beans.CaptureMetadata
import kotlinx.coroutines.CoroutineScope

/**
 * Captured state for sendBarcode
 */
internal class SendBarcodeSuspendLambda(private val viewModel: IdCaptureViewModel,
                                        private val barcode: String) {
    suspend fun sendBarcodeSuspend(scope: CoroutineScope): Any? {
        viewModel.hideCameraPreview()
        val metadataBuilder = viewModel.idCaptureRepository.metadataBuilder
        // If no preview resolution is available, the dimensions already held by the builder stay
        // unchanged.
        viewModel.incodeCamera.previewResolution?.let { previewSize ->
            metadataBuilder.dimensions = CaptureMetadata.Dimensions(
                previewSize.width,
                previewSize.height
            )
        }
        // Only a FRONT selector facing records FRONT; any other facing is recorded as BACK.
        metadataBuilder.facing = if (
            viewModel.incodeCamera.config.cameraSelector.facing == IncodeCameraSelector.Facing.FRONT
        ) {
            CameraFacing.FRONT
        } else {
            CameraFacing.BACK
        }

        viewModel.idCaptureRepository.sendBarcode(barcode)
        return null
    }
}

/*
 * Turns each selfie scan UI state into calls on a NonUiSelfieScanListener, so a caller without the
 * SDK screens can follow the scan. adapt switches on the state's descriptor and ignores
 * descriptors it does not list. Captured frames are read from the provider's repository, not from
 * the state.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.non_ui

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.ui.selfie_scan.di.SelfieScanDependencyProvider
import com.telrofen.welcome_sdk.ui.selfie_scan.state.SelfieScanUiState
import com.telrofen.welcome_sdk.ui.selfie_scan.state.SelfieScanUiState.Descriptor
import timber.log.Timber

@Keep
internal class NonUiSelfieScanStateAdapter(
    private val listener: NonUiSelfieScanListener,
    private val provider: SelfieScanDependencyProvider,
) {
    fun adapt(uiState: SelfieScanUiState) {
        when (uiState.descriptor) {
            Descriptor.Processing -> publishCapturedFace()
            // Success sends two callbacks in a fixed order: the upload finishes first, then the
            // scan completes.
            Descriptor.Success -> {
                listener.onUploadingFinished()
                listener.onSelfieScanCompleted()
            }

            Descriptor.ManualCapture -> {
                listener.onSwitchToManualCapture()
            }

            Descriptor.Error -> {
                val incodeException = uiState.errorModel?.incodeException
                // Only a terminal exception ends the scan. A null or non-terminal exception goes
                // to onUploadingFinished instead.
                if (incodeException != null && incodeException.isTerminal()) {
                    listener.onSelfieScanCompleted(incodeException)
                } else {
                    listener.onUploadingFinished(incodeException)
                }
            }

            Descriptor.RealtimeFeedback -> handleRealtimeFeedback(uiState.realtimeFeedback)
            else -> {}
        }
    }

    private fun handleRealtimeFeedback(realtimeFeedback: SelfieScanRealtimeFeedback?) {
        if (realtimeFeedback == null) {
            Timber.e("Feedback type not provided.")
            return
        }

        // GetReady also counts as a found face, so onFaceDetected fires before the usual feedback
        // callback.
        if (realtimeFeedback == SelfieScanRealtimeFeedback.GetReady) {
            listener.onFaceDetected()
        }
        listener.onRealtimeFeedback(realtimeFeedback)
    }

    private fun publishCapturedFace() {
        // Auto-capture frames come first. If there is no candidate, or its bitmap is null, the
        // manual candidate is used for that frame. Both arguments can then be the same object, or
        // both can be null.
        val autoCaptureCandidate = provider.selfieScanRepository.autoCaptureCandidate
        val croppedFrame = autoCaptureCandidate?.croppedBitmap
            ?: provider.selfieScanRepository.manualCaptureCandidate

        val fullFrame = provider.selfieScanRepository.autoCaptureCandidate?.bitmap
            ?: provider.selfieScanRepository.manualCaptureCandidate

        listener.onFaceCaptured(croppedFrame, fullFrame)
    }
}

/*
 * Waits for the camera to reach an initialized or error state, then starts the capture screen. On
 * success, it may start streaming or recording. It then applies the TalkBack pre-init step, the
 * document-type state, the expiration timer and the analytics event, in that order. A camera error
 * ends the run with an exception.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCameraState
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.bravirex.metamap_sdk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

class CameraStateCollector(
    private val viewModel: IdCaptureViewModel,
) {
    /**
     * first() takes only one matching emission, so later camera state changes are not observed
     * here.
     */
    suspend fun run(coroutineScope: CoroutineScope) {
        // Wait for the camera to settle into a usable or failed state
        val state = viewModel.incodeCamera.cameraState
            .filter { it is IncodeCameraState.Initialized || it is IncodeCameraState.Error }
            .first()
        when (state) {
            is IncodeCameraState.Initialized -> {
                // When no initializer is set, the safe call skips this step. Audio follows the
                // scan's stream-audio setting.
                viewModel.streamingAndRecordingInitializer?.optionallyStartStreamingOrRecording(
                    viewModel.incodeCamera,
                    state,
                    viewModel.idScan.isStreamAudioEnabled()
                )
            }

            is IncodeCameraState.Error -> {
                // Throwing here means the UI state, timer and analytics steps below never run.
                throw IncodeException.CameraConfigurationException(
                    state.exception
                )
            }

            else -> return
        }

        // With TalkBack on, the pre-init state is shown before the document-type state replaces
        // it.
        runPreInitIfTalkBackIsEnabled()
        viewModel.updateUiState(DocumentTypeStateMapper(viewModel))
        viewModel.startOrRestartAutoCaptureExpirationTimer()
        viewModel.sendAnalyticsEventForFirstClassification()
    }

    private suspend fun runPreInitIfTalkBackIsEnabled() {
        if (viewModel.talkBackUtil.isEnabled()) {
            viewModel.updateUiState(PreInitStateMapper)
            viewModel.talkBackUtil.speak(R.string.onboard_sdk_validation_voice_over_back_camera_started)
            // Holds the pre-init state for 2 000 ms.
            delay(2_000)
        }
    }
}

/*
 * Uploads the video at the given path for the prefetched verification id on the IO dispatcher as
 * soon as the view model is created. It publishes Uploading, then Success or Error, through a
 * state flow. A null error or an INPUT_LOCKED error counts as Success. For any other error,
 * voice-liveness text from the error details goes to BiometricRuntimeRepo before the Error state
 * is set, so the text is stored before observers see the failure.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.common.repo.VideoRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VideoUploadVm(
    private val videoRepo: VideoRepo,
    private val path: String,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val biometricRuntimeRepo: BiometricRuntimeRepo,
) : ViewModel() {

    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Uploading)
    val state: StateFlow<State> = _state

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val result = videoRepo.upload(prefetchDataHolder.getVerificationId(), path)
            val error = result.error
            _state.value = when {
                error == null -> State.Success
                error.type == MediaVerificationError.INPUT_LOCKED -> State.Success
                else -> {
                    (error.details as? ErrorDetails.VoiceLivenessErrorDetails)?.text?.let {
                        // This runs only for voice-liveness details whose text is not null. Other
                        // detail types or null text skip storing and go straight to Error.
                        biometricRuntimeRepo.setVoiceDataText(it)
                    }
                    State.Error(error)
                }
            }
        }
    }

    sealed class State {
        object Uploading : State()
        data class Error(val error: VerificationError) : State()
        object Success : State()
    }
}

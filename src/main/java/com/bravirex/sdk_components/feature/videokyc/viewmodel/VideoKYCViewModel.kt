/*
 * Uploads the video-agreement file once per view model, on the IO dispatcher, and exposes the
 * outcome as a state flow. The state starts at Uploading and changes once, to Success or Error,
 * when the repository answers. The upload is cancelled if the view model is cleared first.
 */
package com.bravirex.sdk_components.feature.videokyc.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.VideoRepo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Uploads the recorded video-agreement file once, when created, and gives the server's verdict.
 */
class VideoKYCViewModel(
    private val videoKYCRepo: VideoRepo,
    private val videoKYCDocument: String,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) : ViewModel() {

    /**
     * Private mutable flow behind the read-only state, so only this class can change it.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Uploading)
    val state: StateFlow<State> = _state

    init {
        viewModelScope.launch(coroutineDispatcherProvider.IO) {
            // The file is sent against the verification id held by the prefetch data holder.
            val result = videoKYCRepo.upload(prefetchDataHolder.getVerificationId(), videoKYCDocument)
            val error = result.error
            _state.value = when {
                error == null -> State.Success
                // INPUT_LOCKED counts as Success, as for the other video uploads.
                error.type == MediaVerificationError.INPUT_LOCKED -> State.Success
                else -> State.Error(error)
            }
        }
    }

    sealed class State {
        object Uploading : State()
        /**
         * Carries the repository's error unchanged.
         */
        data class Error(val error: VerificationError) : State()
        object Success : State()
    }
}

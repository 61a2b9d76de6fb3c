/*
 * Uploads a selfie file for the current verification and exposes the outcome as a state flow. The
 * upload starts as soon as the view model is constructed, so a screen only needs to observe state,
 * which begins as Loading. When the repository call returns, the result maps to Success, with an
 * analytics event, or to Error carrying the repository's error.
 */
package com.bravirex.sdk_components.feature.selfie

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Uploaded
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.selfie.data.repo.SelfieRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SelfieUploadVm(
    selfiePath: String,
    private val selfieRepo: SelfieRepo,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    sealed class State {
        object Loading : State()
        data class Error(val error: VerificationError) : State()
        object Success : State()
    }

    /**
     * Starts as Loading so observers see a pending state before the coroutine finishes; only
     * uploadSelfie writes to it.
     */
    private val _state = MutableStateFlow<State>(State.Loading)

    /**
     * Read-only view of _state, so observers cannot change the outcome.
     */
    val state: StateFlow<State>
        get() = _state

    init {
        uploadSelfie(selfiePath)
    }

    private fun uploadSelfie(
        selfie: String
    ) {
        _state.value = State.Loading

        // Tied to viewModelScope, so the coroutine is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            // Sends the verification id from prefetchDataHolder together with the local file path.
            val uploadResult = selfieRepo.upload(
                prefetchDataHolder.getVerificationId(),
                selfie
            )
            // An INPUT_LOCKED error is treated as a successful upload
            val state = if (
                uploadResult.error == null
                || uploadResult.error.type == MediaVerificationError.INPUT_LOCKED
            ) {
                // The upload event is tracked only on the success branch, which includes the
                // INPUT_LOCKED case.
                track(
                    BiometryUploadEvent(
                        Uploaded(),
                        BiometryType.SELFIE.id
                    )
                )
                State.Success
            } else {
                // In this branch the error is non-null and not INPUT_LOCKED, so it is passed on
                // unchanged.
                State.Error(
                    uploadResult.error
                )
            }
            _state.value = state
        }
    }
}

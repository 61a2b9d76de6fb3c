/*
 * Uploads a recorded liveness video as soon as the view model is created and publishes the outcome
 * through a state flow that starts at Uploading. The upload runs once on the IO dispatcher in
 * viewModelScope, using the verification id from PrefetchDataHolder and the path given at
 * construction. A null error or an INPUT_LOCKED error both end in Success. Any other error first
 * gets localized title and subtitle text from ErrorMessageRepo and then becomes Error.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.ErrorMessageRepo
import com.bravirex.sdk_components.common.repo.VideoRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LivenessVideoUploadVm(
    private val videoRepo: VideoRepo,
    private val errorMessageRepo: ErrorMessageRepo,
    private val path: String,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Uploading)
    val state: StateFlow<State> = _state

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val result = videoRepo.upload(prefetchDataHolder.getVerificationId(), path)
            val error = result.error
            _state.value = when {
                error == null -> State.Success
                // An INPUT_LOCKED failure is treated exactly like a successful upload, so
                // observers never see it as an error.
                error.type == MediaVerificationError.INPUT_LOCKED -> State.Success
                else -> {
                    // Text is looked up by the error's actual code in the current language, with
                    // DEFAULT_ERROR_KEY passed as the fallback key; if no details come back, both
                    // title and subtitle stay null.
                    val errorDetails = errorMessageRepo.getLocalizedError(error.type.actualCode, LocaleManager.languageId, DEFAULT_ERROR_KEY)
                    State.Error(
                        error = error,
                        title = errorDetails?.title,
                        subtitle = errorDetails?.subtitle
                    )
                }
            }
        }
    }

    sealed class State {
        object Uploading : State()
        data class Error(val error: VerificationError, val title: String?, val subtitle: String?) : State()
        object Success : State()
    }

    companion object {
        private const val DEFAULT_ERROR_KEY = "liveness.default"
    }

}

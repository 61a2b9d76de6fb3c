/*
 * Uploads a touch-signature image from a file path under the prefetched verification id and
 * exposes progress as a single state. upload marks the state Uploading at once, then on the IO
 * dispatcher replaces it with Error or Success depending on the repository result. updateState
 * lets the UI set any state directly, for example returning to Initial after handling a result.
 */
package com.bravirex.sdk_components.feature.esign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.ESignSignatureTouchSignUploadRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Uploads the touch signature image and exposes the upload state:
 *
 * 1. Upload request
 * 2. Upload response - error or success.
 */

class ESignatureTouchSignViewModel(
    private val esignImageUpload: ESignSignatureTouchSignUploadRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: CoroutineDispatcherProvider
) : ViewModel() {

    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = _state

    fun upload(path: String) {

        // Set before launching, so observers see Uploading even before the coroutine starts
        // running.
        _state.value = State.Uploading

        viewModelScope.launch(dispatcher.IO) {

            val uploadState = esignImageUpload.upload(
                prefetchDataHolder.getVerificationId(),
                path
            )

            // A null error from the repository is treated as Success.
            _state.value = uploadState.error?.let {
                State.Error(it)
            } ?: State.Success

        }
    }

    /**
     * Overwrites whatever is current. If an upload is still running, its result will replace this
     * value when it arrives.
     */
    fun updateState(state: State) {
        _state.value = state
    }


    sealed class State {
        //Default
        object Initial : State()
        object Uploading : State()
        data class Error(val error: VerificationError) : State()
        object Success : State()
    }

}

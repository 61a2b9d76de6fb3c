/*
 * Runs a request to skip or omit a document step and reports progress and outcome through a state
 * flow. Both skip and omit set InProgress, then call the repository on the IO dispatcher with the
 * verification id from the prefetch holder. They map the result on Main to Error or SkipSuccess.
 * An error of type INPUT_SKIPPED counts as success. dropState puts the flow back to Initial once
 * an outcome has been handled.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocSkipVm(
    private val docHintRepository: DocHintRepository,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    private val _state = MutableStateFlow<State>(State.Initial)
    /**
     * Returns the same mutable flow, typed read-only so only this class can change it.
     */
    val state: StateFlow<State>
        get() = _state

    fun dropState() {
        _state.value = State.Initial
    }

    fun skip(id: String, group: Int) {
        // Set before launching, so observers see progress at once.
        _state.value = State.InProgress
        viewModelScope.launch(Dispatchers.IO) {
            _state.value = docHintRepository.skip(
                prefetchDataHolder.getVerificationId(),
                id,
                group
            ).run {
                withContext(Dispatchers.Main) {
                    // A non-null error counts only when its type is not INPUT_SKIPPED. Otherwise,
                    // including a null error, the result's data is wrapped in SkipSuccess.
                    if (error != null && error.type != MediaVerificationError.INPUT_SKIPPED) State.Error(
                        error
                    )
                    else State.SkipSuccess(data)
                }
            }

        }
    }

    fun omit(documentType: String, group: Int) {
        _state.value = State.InProgress
        viewModelScope.launch(Dispatchers.IO) {
            _state.value = docHintRepository.omitStep(
                verificationId = prefetchDataHolder.getVerificationId(),
                group = group,
                documentType = documentType
            ).run {
                withContext(Dispatchers.Main) {
                    // The same rule as in skip, but success carries no data.
                    if (error != null && error.type != MediaVerificationError.INPUT_SKIPPED) State.Error(
                        error
                    )
                    else State.SkipSuccess()
                }
            }

        }
    }

    sealed class State {

        object Initial : State()
        object InProgress : State()
        /**
         * Holds null when the state comes from omit.
         */
        data class SkipSuccess(val docUploadResponse: InputProcessedData? = null) : State()
        data class Error(val error: VerificationError) : State()
    }
}

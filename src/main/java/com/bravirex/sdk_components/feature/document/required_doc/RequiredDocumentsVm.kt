/*
 * Exposes through a state flow the document verification steps taken from the prefetched
 * verification flow. The value is set once in init, so by the time construction finishes the state
 * already holds SetupWithSteps instead of Initial.
 */
package com.bravirex.sdk_components.feature.document.required_doc

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class RequiredDocumentsVm(
    prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    sealed class State {

        object Initial : State()

        data class SetupWithSteps(val documentSteps: List<DocumentVerificationStep>) : State()
    }

    private val _state: MutableStateFlow<State> = MutableStateFlow(value = State.Initial)

    val state: StateFlow<State> get() = _state

    init {
        val verificationSteps = prefetchDataHolder.getVerificationFlow().verificationSteps
        // Keeps only DocumentVerificationStep entries in their original order, and an empty result
        // still produces SetupWithSteps.
        val documentVerificationSteps = verificationSteps.filterIsInstance<DocumentVerificationStep>()

        _state.value = State.SetupWithSteps(documentVerificationSteps)
    }

}

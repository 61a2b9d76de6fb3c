/*
 * Holds the rationale screen's UI state in a StateFlow that starts at Initial and is replaced
 * through setState.
 */
package com.bravirex.sdk_components.feature.videokyc.viewmodel

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow

class VideoKYCRationaleFragmentViewModel: ViewModel() {
    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Initial)
    val state = _state

    fun setState(state: State) {
        _state.value = state
    }

    sealed class State {
        object Initial : State()
        /**
         * StateFlow skips a value equal to the current one, so a second click at the same position
         * is not re-emitted.
         */
        data class PrimaryButtonClick(val position: Int) : State()
        data class SecondaryButtonClick(val position: Int) : State()
    }
}

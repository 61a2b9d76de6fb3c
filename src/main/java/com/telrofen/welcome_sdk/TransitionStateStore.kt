/*
 * Holds one process-wide TransitionState in a MutableStateFlow; callers replace it with
 * updateState and observe it through the read-only StateFlow returned by getState.
 */
package com.telrofen.welcome_sdk

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

object TransitionStateStore {

    private val stateFlow: MutableStateFlow<TransitionState> = MutableStateFlow(TransitionState())

    @JvmStatic
    fun updateState(state: TransitionState) {
        // Replaces the whole state rather than merging fields; a StateFlow does not re-emit a
        // value equal to the current one.
        stateFlow.update { state }
    }

    @JvmStatic
    fun getState(): StateFlow<TransitionState> = stateFlow

    /**
     * Starts hidden with no action; data-class equality compares the lambda by reference, so a new
     * lambda counts as a change.
     */
    data class TransitionState(
        val isShown: Boolean = false,
        val noConnectivityAction: (() -> Unit)? = null
    )
}

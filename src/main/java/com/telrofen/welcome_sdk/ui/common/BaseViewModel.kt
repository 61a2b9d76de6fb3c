/*
 * Holds a screen's UI state in a StateFlow, which subclasses change through updateUiState; that
 * method passes each old and new pair to the onUiStateUpdated hook. The start method links a
 * Lifecycle to the onResume and onPause hooks. The optional module and actions handler back
 * isNonUiMode and optionallyCloseScreen, and when they are absent these return false or do
 * nothing.
 */
package com.telrofen.welcome_sdk.ui.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.modules.BaseModule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

abstract class BaseViewModel<State>(
    initialState: State,
    private val baseModule: BaseModule? = null,
    private val actionsHandler: ActivityActionsHandler? = null,
) : ViewModel() {

    protected val _state = MutableStateFlow(initialState)

    /**
     * Read-only view of _state for observers; writes go through _state or updateUiState.
     */
    val state: StateFlow<State> = _state
    /**
     * Set on the first start call, so a later call, even with a different Lifecycle, adds no
     * observer.
     */
    private var started: Boolean = false

    fun updateUiState(function: (State) -> State) {
        // Read before the update so the hook gets the previous value; the new value is read back
        // once update returns.
        val oldState = _state.value
        _state.update { s -> function(s) }
        onUiStateUpdated(oldState, _state.value)
    }

    // Forwards lifecycle pause/resume to this view model; the observer is registered only once.
    open fun start(lifecycle: Lifecycle) {
        if (started.not()) {
            started = true
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    this@BaseViewModel.onResume()
                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                    this@BaseViewModel.onPause()
                }
            })
        }
    }

    open fun onResume() {
    }

    open fun onPause() {
    }

    protected open fun onUiStateUpdated(oldState: State, newState: State) {
    }

    fun optionallyCloseScreen() {
        this.actionsHandler?.closeScreenAction?.invoke()
    }

    fun isNonUiMode(): Boolean {
        // Without a module the null comparison yields false, so non-UI mode is off by default.
        return baseModule?.isNonUiMode() == true
    }
}

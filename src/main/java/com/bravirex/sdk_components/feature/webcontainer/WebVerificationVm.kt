package com.bravirex.sdk_components.feature.webcontainer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The web page of the step sends its result to the backend itself; the backend reports the step's
 * input as processed over the socket, and that result ends the step.
 */
internal class WebVerificationVm(
    private val step: WebVerificationStep,
    private val socketManager: SocketManager,
) : ViewModel() {

    sealed class State {
        object Loading : State()
        object PageShown : State()
        object Done : State()
        data class Error(val error: VerificationError) : State()
    }

    private val mutableState = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = mutableState

    init {
        viewModelScope.launch {
            // The value already held belongs to an earlier input, so only later results count.
            val result = socketManager.verificationResult
                .drop(1)
                .filterNotNull()
                .filter { it.data?.inputId == step.type }
                .first()
            val error = result.toVerificationError()
            mutableState.value = if (error == null) State.Done else State.Error(error)
        }
    }

    fun onPageShown() {
        if (mutableState.value == State.Loading) mutableState.value = State.PageShown
    }
}

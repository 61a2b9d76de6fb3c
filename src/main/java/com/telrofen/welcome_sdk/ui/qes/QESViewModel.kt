package com.telrofen.welcome_sdk.ui.qes

import com.telrofen.welcome_sdk.results.QESResult
import kotlinx.coroutines.flow.StateFlow

/**
 * What the QES screen's pieces call on its view model (written from its callers: an interface, as
 * no QES screen is written).
 */
interface QESViewModel {
    val uiState: StateFlow<QESUiState>
    val onResult: (QESResult) -> Unit

    fun updateScreenState(state: QESScreenState)

    fun handleResponseData(data: Any?)

    /** Hands [result] to [callback] after the screen has shown its last state for a moment. */
    suspend fun invokeWithDelay(callback: (QESResult) -> Unit, result: QESResult)
}

/*
 * Emits Unit on the view model's pick-PDF event flow once per runSuspend call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class PickPdfEventLambda(
    private val viewModel: IdCaptureModuleViewModel,
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        viewModel._pickPdfEvent.emit(Unit)
    }
}

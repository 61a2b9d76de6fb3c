/*
 * Moves the capture state to the digital ID upload error step, which holds the given error.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureValidationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class UploadErrorLambda(
    private val viewModel: IdCaptureModuleViewModel,
    private val error: Throwable?,
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        viewModel._state.update {
            // The error must be a non-null IdCaptureValidationException; anything else makes the
            // cast throw inside update, so the state stays unchanged.
            it.copy(step = IdCaptureModuleViewModel.IdCaptureStep.UploadDigitalIdError(error as IdCaptureValidationException))
        }
    }
}

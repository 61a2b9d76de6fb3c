/*
 * Turns an IncodeException into an error UI state that keeps the current state as its background.
 * As a state-to-state function it can be passed wherever a transform is expected, and invoke just
 * delegates to toErrorState.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureValidationException

internal class ErrorStateMapper(
        private val error: IncodeException,
        private val viewModel: IdCaptureViewModel
) : (CaptureUiState) -> CaptureUiState {

    override fun invoke(state: CaptureUiState) = toErrorState(state)

    fun toErrorState(state: CaptureUiState): CaptureUiState {
        // Read from the repository each time the mapper runs, so the count is current at that
        // moment and not at construction.
        val attemptsRemaining = viewModel.idCaptureRepository.uploadAttemptsRemaining

        return when (error) {
            is IdCaptureValidationException.UnacceptableId -> {
                // Both sides are uppercased, so country matching ignores case. A null code matches
                // no country, which leaves country null.
                val code = error.countryCode?.uppercase()

                CaptureUiState.ErrorUnacceptableId(
                        backgroundState = state,
                        error = error,
                        country = viewModel.countryList.find { it.code.uppercase() == code },
                        attemptsRemaining = attemptsRemaining
                )
            }

            else -> CaptureUiState.Error(
                    backgroundState = state,
                    error = error,
                    attemptsRemaining = attemptsRemaining
            )
        }
    }
}

/*
 * Turns an exception into an Error state: when invoked, it builds the error model from the
 * exception plus retry figures from the view model's repository, keeping the current state as
 * prevState.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.ui.selfie_scan.state.SelfieScanUiState

private class WithErrorState(
    private val `exception`: IncodeException,
    private val `viewModel`: SelfieScanViewModel,
) : (SelfieScanUiState) -> SelfieScanUiState {
    private fun `withErrorState`(
        `currentState`: SelfieScanUiState,
    ): SelfieScanUiState = SelfieScanUiState.`Error`(
        `prevState` = `currentState`,
        `errorModel` = SelfieScanUiState.ErrorModel.map(
            `exception` = exception,
            `remainingAttempts` = viewModel.selfieScanRepository.attemptsRemaining(),
            `canRetry` = viewModel.selfieScanRepository.canRetry(),
        ),
    )

    override fun invoke(`currentState`: SelfieScanUiState) = `withErrorState`(
        `currentState` = `currentState`,
    )
}

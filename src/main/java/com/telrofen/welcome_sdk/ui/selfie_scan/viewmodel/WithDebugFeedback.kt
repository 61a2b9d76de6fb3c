/*
 * Built with a bitmap, then invoked on the current state to return a debug feedback state that
 * carries that bitmap and keeps the current state as prevState.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import android.graphics.Bitmap
import com.telrofen.welcome_sdk.ui.selfie_scan.state.SelfieScanUiState

private class WithDebugFeedback(
    private val `bitmap`: Bitmap,
) : (SelfieScanUiState) -> SelfieScanUiState {
    private fun `withDebugFeedback`(
        `currentState`: SelfieScanUiState,
    ): SelfieScanUiState = SelfieScanUiState.`FeedbackDebug`(
        `prevState` = `currentState`,
        `description` = "",
        `bitmap` = bitmap,
    )

    override fun invoke(`currentState`: SelfieScanUiState) = `withDebugFeedback`(
        `currentState` = `currentState`,
    )
}

package com.telrofen.welcome_sdk.ui.selfie_scan.view

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.selfie_scan.state.SelfieTutorialUiState

object ComposableSingletons {
    /**
     * Renders the tutorial screen with the footer shown; both click handlers ignore
     * taps.
     */
    internal val `lambda-1`: @Composable () -> Unit =
        { SelfieTutorialScreen(uiState = SelfieTutorialUiState.map(false), onContinueClicked = {}, onCloseClicked = {}, showFooter = true) }

    /**
     * Same content as lambda-1; edits to one do not carry over.
     */
    internal val `lambda-2`: @Composable () -> Unit =
        { SelfieTutorialScreen(uiState = SelfieTutorialUiState.map(false), onContinueClicked = {}, onCloseClicked = {}, showFooter = true) }
}

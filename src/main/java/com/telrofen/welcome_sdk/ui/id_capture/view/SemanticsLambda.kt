package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

/**
 * Semantics block that hides the element from accessibility services.
 */
object SemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    /**
     * invisibleToUser is experimental Compose UI API, so calling it requires this opt-in.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(v: SemanticsPropertyReceiver) { v.invisibleToUser() }
}

/*
 * Supplies a semantics lambda that marks its node invisible to accessibility services, so screen
 * readers skip it even though it still draws.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

internal object HideFromAccessibility : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Opt-in is needed because invisibleToUser is marked experimental in Compose UI.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.invisibleToUser()
    }
}

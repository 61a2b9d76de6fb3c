/*
 * Holds a single semantics lambda marking its node as an assertive live region, so any change is
 * announced without waiting.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

internal object AssertiveLiveRegionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.liveRegion = LiveRegionMode.Assertive
    }
}

/*
 * Hands the document selection screen a semantics block; invoking the object forwards the receiver
 * to applySemantics, which sets no properties.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object DocumentSelectionScreenSemantics : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Lets the object itself be passed wherever a semantics lambda is expected.
     */
    override fun invoke(props: SemanticsPropertyReceiver) {
        applySemantics(props)
    }

    fun applySemantics(props: SemanticsPropertyReceiver) {
        // Document selection screen has no semantic assignments
    }
}

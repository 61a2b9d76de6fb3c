/*
 * Singleton semantics block that leaves the given SemanticsPropertyReceiver unchanged.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object CaptureTutorialScreenLambda4 : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Invoking the object forwards the receiver to applySemantics, which does nothing.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) = applySemantics(p1)

    @Suppress("UnusedParameter")
    fun applySemantics(receiver: SemanticsPropertyReceiver) = Unit
}

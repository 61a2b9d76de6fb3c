/*
 * Singleton semantics block that receives a SemanticsPropertyReceiver and sets no properties on
 * it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object CaptureTutorialScreenLambda3 : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Delegates to applySemantics, which returns Unit.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) = applySemantics(p1)

    @Suppress("UnusedParameter")
    fun applySemantics(receiver: SemanticsPropertyReceiver) = Unit
}

/*
 * Wraps a shared MutableFloatState as a two-Float callback; each invocation stores the first
 * value, so composables reading that state recompose.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.MutableFloatState

internal class FillTheFrameHintUpdater(private val hintState: MutableFloatState) :
    (Float, Float) -> Unit {

    override operator fun invoke(p1: Float, p2: Float) {
        updateHintState(p1, p2)
    }

    private fun updateHintState(initialValue: Float, targetValue: Float) {
        hintState.floatValue = initialValue
    }
}

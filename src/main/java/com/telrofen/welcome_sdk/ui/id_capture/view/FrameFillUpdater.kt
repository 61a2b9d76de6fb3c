package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.MutableFloatState

private class FrameFillUpdater(
    private val floatState: MutableFloatState
) : Function2<Float, Float, Unit> {

    // Only the first value is stored; the second one is ignored.
    private fun updateFrameFill(
        frameWidthRatio: Float,
        frameHeightRatio: Float
    ) {
        // Writing floatValue notifies Compose readers of this state, so they recompose with the
        // new width ratio.
        floatState.floatValue = frameWidthRatio
    }

    /**
     * p1 is passed as the width ratio and p2 as the height ratio.
     */
    override operator fun invoke(p1: Float, p2: Float) = updateFrameFill(p1, p2)
}

package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import com.airbnb.lottie.compose.LottieCompositionResult

/**
 * Sets the progress state to the laid-out width divided by the Lottie composition's bounds width,
 * using the laid-out width itself when no composition is loaded yet.
 */
class OnPlacedLambda(
    private val progressState: MutableFloatState,
    private val compositionResult: LottieCompositionResult,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(v: LayoutCoordinates) {
        val width = v.size.width.toFloat()
        val bounds = compositionResult.value?.bounds
        // With no composition loaded, the width is divided by itself, giving 1.0.
        val totalWidth = bounds?.width()?.toFloat() ?: width
        // A zero bounds width leaves the state unchanged instead of dividing by zero; 150 over 300
        // gives 0.5.
        if (totalWidth > 0) progressState.floatValue = width / totalWidth
    }
}

/*
 * Serves as the per-frame block passed to Animatable.animateTo, copying the animatable's current
 * value into a MutableFloatState on every animation frame.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState

internal class FrameWidthUpdater(private val widthState: MutableFloatState) :
    (Animatable<Float, AnimationVector1D>) -> Unit {

    override operator fun invoke(p1: Animatable<Float, AnimationVector1D>) {
        onAnimationUpdate(p1)
    }

    private fun onAnimationUpdate(animatable: Animatable<Float, AnimationVector1D>) {
        // If the animation is cancelled, the state keeps the last value written here.
        widthState.floatValue = animatable.value
    }
}

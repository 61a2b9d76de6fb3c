/*
 * Springs the Animatable toward the frame bounds' width and copies each frame's value into a
 * shared MutableFloatState through FrameWidthUpdater, so composables can read the animated width.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Rect

internal class FrameWidthAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val frameBounds: Rect,
    private val animationSpec: SpringSpec<Float>,
    private val widthState: MutableFloatState
) {
    /**
     * Must be called from a coroutine; suspends until the spring settles, and another animateTo on
     * the same Animatable cancels it.
     */
    suspend fun startAnimation() {
        animatable.animateTo(
            targetValue = frameBounds.width,
            animationSpec = animationSpec,
            block = FrameWidthUpdater(widthState)
        )
    }
}

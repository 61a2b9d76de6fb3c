/*
 * Defines how the suggestion box animates when its model changes. New content slides down from a
 * tenth of its height above while fading in, and old content slides up by a tenth while fading
 * out. Both run together.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import com.telrofen.welcome_sdk.ui.id_capture.SuggestionBoxModel

internal object SuggestionContentTransform : (AnimatedContentTransitionScope<SuggestionBoxModel>) -> ContentTransform {
    /**
     * The scope is ignored, so every model change uses the same transition. A null sizeTransform
     * means the container size is not animated between the old and new content.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<SuggestionBoxModel>) =
        ContentTransform(
            slideInVertically(initialOffsetY = EnterSlideOffset).plus(fadeIn()),
            slideOutVertically(targetOffsetY = ExitSlideOffset).plus(fadeOut()),
            sizeTransform = null
        )
}

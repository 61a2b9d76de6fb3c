/*
 * Calls ReviewPhotoButtons inside the captured BoxScope with the same event callback, so the
 * buttons come back with their original layout scope and handler.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal class ReviewPhotoButtonsLambda(
    private val scope: BoxScope,
    private val onEvent: (IdCaptureUiEvent) -> Unit,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The p2 argument is ignored, and the stored flags always get their lowest bit set.
        ReviewPhotoButtons(scope, onEvent, p1, updateChangedFlags(changedFlags.or(1)))
    }

}

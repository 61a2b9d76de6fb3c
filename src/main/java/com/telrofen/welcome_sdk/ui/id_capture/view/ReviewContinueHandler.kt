/*
 * Wraps the event callback as a no-argument action that sends a review-continue event each time it
 * is called.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal class ReviewContinueHandler(private val onEvent: (IdCaptureUiEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(IdCaptureUiEvent.ReviewPhotoContinueClicked)
    }
}

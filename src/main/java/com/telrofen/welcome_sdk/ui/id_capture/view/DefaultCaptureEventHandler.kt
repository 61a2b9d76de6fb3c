/*
 * A function object that accepts any capture UI event and discards it, usable wherever an event
 * callback is required.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal object DefaultCaptureEventHandler : (IdCaptureUiEvent) -> Unit {
    override fun invoke(event: IdCaptureUiEvent) = onEvent(event)

    fun onEvent(event: IdCaptureUiEvent) {
        // Events are ignored
    }
}

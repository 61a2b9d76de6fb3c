package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

/**
 * An event callback object for the passport screen that receives each capture UI event and drops
 * it.
 */
internal object PassportEventHandler : (IdCaptureUiEvent) -> Unit {
    override fun invoke(event: IdCaptureUiEvent) = onEvent(event)

    fun onEvent(event: IdCaptureUiEvent) {
        // Events are ignored
    }
}

/*
 * Singleton handler that accepts an InitIdCaptureUiEvent and takes no action.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

private object CaptureTutorialScreenLambda7 : (InitIdCaptureUiEvent) -> Unit {
    /**
     * Invocation forwards the event to onEvent, which returns Unit immediately.
     */
    override fun invoke(p1: InitIdCaptureUiEvent) = onEvent(p1)

    @Suppress("UnusedParameter")
    fun onEvent(event: InitIdCaptureUiEvent) = Unit
}

/*
 * Singleton handler that accepts an InitIdCaptureUiEvent and ignores it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

private object CaptureTutorialScreenLambda12 : (InitIdCaptureUiEvent) -> Unit {
    /**
     * Calls forward to onEvent, which returns Unit.
     */
    override fun invoke(p1: InitIdCaptureUiEvent) = onEvent(p1)

    @Suppress("UnusedParameter")
    fun onEvent(event: InitIdCaptureUiEvent) = Unit
}

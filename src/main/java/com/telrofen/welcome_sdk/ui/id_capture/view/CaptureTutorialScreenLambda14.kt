/*
 * Singleton handler that receives an InitIdCaptureUiEvent without reacting to it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

private object CaptureTutorialScreenLambda14 : (InitIdCaptureUiEvent) -> Unit {
    /**
     * Invocation delegates to onEvent, returning Unit.
     */
    override fun invoke(p1: InitIdCaptureUiEvent) = onEvent(p1)

    @Suppress("UnusedParameter")
    fun onEvent(event: InitIdCaptureUiEvent) = Unit
}

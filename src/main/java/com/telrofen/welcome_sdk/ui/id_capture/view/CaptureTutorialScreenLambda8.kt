/*
 * Singleton handler that ignores every InitIdCaptureUiEvent passed to it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

private object CaptureTutorialScreenLambda8 : (InitIdCaptureUiEvent) -> Unit {
    /**
     * Forwards to onEvent; nothing is stored or emitted.
     */
    override fun invoke(p1: InitIdCaptureUiEvent) = onEvent(p1)

    @Suppress("UnusedParameter")
    fun onEvent(event: InitIdCaptureUiEvent) = Unit
}

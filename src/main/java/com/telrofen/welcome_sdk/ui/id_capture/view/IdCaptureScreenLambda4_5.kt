/*
 * Event handler whose body is empty, so every IdCaptureUiEvent is dropped.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal val IdCaptureScreenLambda4_5: ((IdCaptureUiEvent) -> Unit) = {
}

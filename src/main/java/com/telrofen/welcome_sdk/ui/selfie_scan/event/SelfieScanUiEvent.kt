/*
 * Events from the running scan screen: the close button and manual capture.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.event

internal sealed interface SelfieScanUiEvent {
    object CloseClicked : SelfieScanUiEvent
    object ManualCaptureClicked : SelfieScanUiEvent
}

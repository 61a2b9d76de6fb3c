/*
 * Setup events for the selfie scan: camera permission granted and tutorial finished.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.event

internal sealed interface InitSelfieScanUiEvent {
    object PermissionGranted : InitSelfieScanUiEvent
    object ContinueFromTutorial : InitSelfieScanUiEvent
}

/*
 * Lists the user actions the id capture screen reports, as a sealed set of singleton objects, so a
 * when over them can be exhaustive and compared by identity without an else branch.
 */
package com.telrofen.welcome_sdk.ui.id_capture.event

sealed interface IdCaptureUiEvent {
    object HelpClicked : IdCaptureUiEvent
    object HelpCloseClicked : IdCaptureUiEvent
    object HelpScanClicked : IdCaptureUiEvent
    object HelpManualScanClicked : IdCaptureUiEvent
    object ManualCaptureClicked : IdCaptureUiEvent
    object ContinueClicked : IdCaptureUiEvent
    object RetakeScanClicked : IdCaptureUiEvent
    object ScanTheBackClicked : IdCaptureUiEvent
    object ScanTheFrontClicked : IdCaptureUiEvent
    object RetryClicked : IdCaptureUiEvent
    object CloseClicked : IdCaptureUiEvent
    object ReviewPhotoContinueClicked : IdCaptureUiEvent
}

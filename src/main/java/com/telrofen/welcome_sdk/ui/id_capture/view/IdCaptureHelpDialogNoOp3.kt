package com.telrofen.welcome_sdk.ui.id_capture.view

// No-op action used by the help dialog.
internal val IdCaptureHelpDialogNoOp3: () -> Unit = {}

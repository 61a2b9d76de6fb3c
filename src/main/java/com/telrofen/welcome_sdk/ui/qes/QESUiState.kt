package com.telrofen.welcome_sdk.ui.qes

/** The QES screen's state (written from its callers). */
data class QESUiState(val qesScreenState: QESScreenState)

package com.telrofen.welcome_sdk.ui.aes

/** The AES screen's state: whether the signed documents are to be downloaded (written from its callers). */
data class AESUiState(val downloadDocument: Boolean = false)

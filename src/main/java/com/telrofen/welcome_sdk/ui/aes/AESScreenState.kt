package com.telrofen.welcome_sdk.ui.aes

/** The AES screen's states that its pieces set (written from its callers). */
sealed class AESScreenState {
    object UploadingSuccess : AESScreenState()
    object UploadingFailed : AESScreenState()
    object FetchingSignedDocuments : AESScreenState()
}

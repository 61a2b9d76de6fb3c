package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.results.AESResult
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient

/**
 * What the AES screen's pieces call on its view model (written from its callers: an interface, as
 * no AES screen is written).
 */
internal interface AESViewModel {
    val _uiState: StateFlow<AESUiState>
    val onResult: (AESResult) -> Unit
    val okHttpClient: OkHttpClient

    fun updateScreenState(state: AESScreenState)

    fun getSignedDocuments()

    fun startDownloadingDocuments()

    /** Hands [result] to [callback] after the screen has shown its last state for a moment. */
    suspend fun invokeWithDelay(callback: (AESResult) -> Unit, result: AESResult)
}

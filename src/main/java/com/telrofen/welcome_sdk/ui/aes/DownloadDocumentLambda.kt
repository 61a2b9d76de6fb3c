/*
 * Decides the step after the AES screen finishes. When no document download is wanted it reports
 * success through the delayed result callback; otherwise it switches to the fetching state, then
 * asks for the signed documents.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.CoroutineScope

internal class DownloadDocumentLambda(
    private val viewModel: AESViewModel,
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        if (!viewModel._uiState.value.downloadDocument) {
            viewModel.invokeWithDelay(
                viewModel.onResult,
                AESResult(ResultCode.SUCCESS, true)
            )
        } else {
            viewModel.updateScreenState(AESScreenState.FetchingSignedDocuments)
            viewModel.getSignedDocuments()
        }
    }

}

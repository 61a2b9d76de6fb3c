/*
 * Reads the stored session token and passes it to the remote API, returning that call's flow of
 * document results.
 */
package com.telrofen.welcome_sdk.ui.qes

import com.telrofen.welcome_sdk.data.local.SessionPrefs
import com.telrofen.welcome_sdk.data.remote.ApiResult
import com.telrofen.welcome_sdk.data.remote.RemoteApi
import com.telrofen.welcome_sdk.data.remote.beans.DocumentsResponse
import kotlinx.coroutines.flow.Flow

class QesDocumentFetchLambda {
    suspend fun fetchDocumentFlow(): Flow<ApiResult<DocumentsResponse>> {
        // The token is read on every call, so a newly saved token is used.
        val token = SessionPrefs.loadToken()
        return RemoteApi.fetchDocuments(token)
    }
}

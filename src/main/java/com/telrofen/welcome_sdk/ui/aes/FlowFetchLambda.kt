/*
 * Returns the flow of API results for a pre-signed document upload URL, requested with the session
 * token loaded when runSuspend is called.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.local.SessionPrefs
import com.telrofen.welcome_sdk.data.remote.ApiResult
import com.telrofen.welcome_sdk.data.remote.RemoteApi
import com.telrofen.welcome_sdk.data.remote.beans.DocumentUploadUrl
import kotlinx.coroutines.flow.Flow

internal class FlowFetchLambda {
    suspend fun runSuspend(): Flow<ApiResult<DocumentUploadUrl>> {
        return RemoteApi.fetchPreSignedUrl(SessionPrefs.loadToken())
    }
}

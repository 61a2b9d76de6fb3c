/*
 * Reads the stored session token and asks the remote API for a pre-signed upload URL, returning
 * the resulting flow; the class is visible only within its module.
 */
package com.telrofen.welcome_sdk.ui.qes

import com.telrofen.welcome_sdk.data.local.SessionPrefs
import com.telrofen.welcome_sdk.data.remote.ApiResult
import com.telrofen.welcome_sdk.data.remote.RemoteApi
import com.telrofen.welcome_sdk.data.remote.beans.DocumentUploadUrl
import kotlinx.coroutines.flow.Flow

internal class QesSignerFetchLambda {
    suspend fun fetchSignerFlow(): Flow<ApiResult<DocumentUploadUrl>> {
        val token = SessionPrefs.loadToken()
        return RemoteApi.fetchPreSignedUrl(token)
    }
}

/*
 * Turns a document reference into a JSON body that records the user's consent, then passes it with
 * the stored session token to the remote signing call and returns that call's result flow
 * unchanged.
 */
package com.telrofen.welcome_sdk.ui.qes

import com.telrofen.welcome_sdk.data.local.SessionPrefs
import com.telrofen.welcome_sdk.data.remote.ApiResult
import com.telrofen.welcome_sdk.data.remote.RemoteApi
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// Builds the consent request for the given document and returns the signing response flow.
internal class DocumentRequestLambda(private val documentRef: String) {

    suspend fun runSuspend(): Flow<ApiResult<ResponseSignDocument>> {
        val json = JSONObject().apply {
            // putOpt leaves a key out when its value is null, but documentRef is non-null, so both
            // keys are always sent.
            putOpt("documentRef", documentRef)
            putOpt("userConsented", true)
        }
        val body = json
            .toString()
            .toRequestBody("application/json".toMediaType())
        return RemoteApi.signDocument(SessionPrefs.loadToken(), body)
    }
}

/*
 * Holds the two calls that start a session. getToken posts the client id to oauth/token without
 * authorization. createVerification posts to verifications with the returned access token as a
 * bearer. Both read the response as text and decode it with the injected parser, inside apiCall,
 * so decoding uses this parser's settings and not the client's.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote

import com.bravirex.sdk_components.common.managers.request_manager.apiCall
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.request.CreateVerificationRequestBody
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationResponse
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Exchanges the host's client id for the tokens, then creates the verification with them.
 */
class InitializationApi(private val client: HttpClient, private val parser: Json) {

    /**
     * A null or blank id from the caller reaches this call as whatever string it was given; the
     * body is just {"client_id": clientId}.
     */
    suspend fun getToken(clientId: String): ApiResponse<NewAuthorizationTokenResponse> = apiCall {
        val body = client.post("oauth/token") {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject { put("client_id", clientId) })
        }.bodyAsText()
        parser.decodeFromString(NewAuthorizationTokenResponse.serializer(), body)
    }

    suspend fun createVerification(
        accessToken: String,
        requestBody: CreateVerificationRequestBody
    ): ApiResponse<CreateVerificationResponse> = apiCall {
        val body = client.post("verifications") {
            bearerAuth(accessToken)
            contentType(ContentType.Application.Json)
            // The request is encoded with the same parser, so its settings also decide how the
            // request fields, including nulls, are written.
            setBody(parser.encodeToJsonElement(CreateVerificationRequestBody.serializer(), requestBody))
        }.bodyAsText()
        parser.decodeFromString(CreateVerificationResponse.serializer(), body)
    }
}

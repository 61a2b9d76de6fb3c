/*
 * Posts a prepared location body to the LOCATION input of the verification. Unlike the hand-built
 * JSON of the other input calls, the body is a typed object, so its field names come from that
 * class. The response body is ignored.
 */
package com.bravirex.sdk_components.feature_data.location.remote

import com.bravirex.sdk_components.common.managers.request_manager.apiCall
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Posts the hex-encoded location fix.
 */
class LocationUploadApi(private val client: HttpClient) {

    suspend fun uploadLocationApi(verificationId: String, body: LocationIntelligenceRequestBody): ApiResponse<Unit> = apiCall {
        client.post("verifications/$verificationId/inputs/${VerificationType.LOCATION.id}") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        Unit
    }
}

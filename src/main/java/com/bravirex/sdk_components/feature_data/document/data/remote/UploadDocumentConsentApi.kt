/*
 * Posts the consent as a JSON body to the ADDITIONAL_CONSENT input of the verification. apiCall
 * turns the outcome into an ApiResponse, and the response body is not read.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import com.bravirex.sdk_components.common.managers.request_manager.apiCall
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * Posts the user's answer to a credit-bureau consent.
 */
class UploadDocumentConsentApi(private val client: HttpClient) {

    /**
     * Sends one consent per call, shaped as {inputId, data: {consents: [{stepId, isConsentSigned,
     * signedAt, selectedCountry, documents}]}}. signedAt is sent exactly as the caller formatted
     * it.
     */
    suspend fun uploadDocumentConsent(verificationId: String, data: ConsentData, signedAt: String): ApiResponse<Unit> = apiCall {
        // The same id is used in both the URL path and the body's inputId, so the two always
        // match.
        val inputId = VerificationType.ADDITIONAL_CONSENT.id
        client.post("verifications/$verificationId/inputs/$inputId") {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("inputId", inputId)
                putJsonObject("data") {
                    putJsonArray("consents") {
                        addJsonObject {
                            put("stepId", data.stepId)
                            // posted only once the user has ticked and accepted it: the consent is signed
                            put("isConsentSigned", true)
                            put("signedAt", signedAt)
                            put("selectedCountry", data.country)
                            // Documents keep their list order; an empty list is sent as an empty
                            // array.
                            putJsonArray("documents") { data.documents.forEach { add(it) } }
                        }
                    }
                }
            })
        }
        // Only success or failure matters to callers, so the result is Unit.
        Unit
    }
}

/*
 * Posts the e-signature acceptance to the E_SIGN input as one JSON body. The body holds the
 * signer's name, one read record per document and the signing time. apiCall wraps the outcome, and
 * the response body is ignored.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote

import com.bravirex.sdk_components.common.managers.request_manager.apiCall
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * Accepts the documents with the signer's full name and when each document was read.
 */
class ESignApi(private val client: HttpClient) {

    /**
     * signedDocs maps document id to read time. Each entry becomes one {documentId, readAt} object
     * in the map's iteration order, and an empty map gives an empty readDetails array. All
     * timestamps are sent as the caller formatted them.
     */
    suspend fun accept(
        verificationId: String,
        fullName: String,
        signedDocs: Map<String, String>,
        signatureTakenAt: String
    ): ApiResponse<Unit> = apiCall {
        val inputId = VerificationType.E_SIGN.id
        client.post("verifications/$verificationId/inputs/$inputId") {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("inputId", inputId)
                putJsonObject("data") {
                    put("fullName", fullName)
                    putJsonArray("readDetails") {
                        signedDocs.forEach { (documentId, readAt) ->
                            addJsonObject {
                                put("documentId", documentId)
                                put("readAt", readAt)
                            }
                        }
                    }
                    // signatureTakenAt is sent under the key signedAt.
                    put("signedAt", signatureTakenAt)
                }
            })
        }
        Unit
    }
}

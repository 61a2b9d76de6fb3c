package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.managers.request_manager.apiCall
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * Skips a step, or skips or omits a document, by posting the input with the data marked so.
 */
class SkipApi(private val client: HttpClient) {

    suspend fun skip(verificationId: String, inputId: String): ApiResponse<Unit> =
        post(verificationId, inputId, buildJsonObject {
            put("inputId", inputId)
            putJsonObject("data") { put("skipped", true) }
        })

    suspend fun skipDoc(verificationId: String, inputId: String, documentType: String, group: Int): ApiResponse<Unit> =
        post(verificationId, inputId, buildJsonObject {
            put("inputId", inputId)
            put("group", group)
            putJsonObject("data") {
                put("skipped", true)
                put("type", documentType)
            }
        })

    suspend fun omitDoc(
        verificationId: String,
        inputId: String,
        flowName: String,
        group: Int,
        documentType: String
    ): ApiResponse<Unit> = post(verificationId, inputId, buildJsonObject {
        put("inputId", inputId)
        put("group", group)
        putJsonObject("data") {
            put("omitted", true)
            put("flowName", flowName)
            put("type", documentType)
        }
    })

    private suspend fun post(verificationId: String, inputId: String, body: JsonObject) = apiCall {
        client.post("verifications/$verificationId/inputs/$inputId") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        Unit
    }
}

/*
 * Both calls post to the EMAIL_VERIFICATION input with the same body. The only difference is
 * whether a confirmation code is included, so one private method serves both steps. apiCall wraps
 * the outcome, and the response body is ignored.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote

import com.bravirex.sdk_components.common.managers.request_manager.apiCall
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.Locale
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * Submits the email (the server sends it a code), then the code the user typed.
 */
class EmailProcessApi(private val client: HttpClient) {

    /**
     * This is the first step; with no code, the body carries only the address and the locale.
     */
    suspend fun submitEmail(verificationId: String, email: String): ApiResponse<Unit> = post(verificationId, email, null)

    suspend fun verifyEmail(verificationId: String, email: String, code: String): ApiResponse<Unit> =
        post(verificationId, email, code)

    /**
     * The locale is the device's default language code, for example "es". It is read at call time,
     * so a language change between the two calls shows up in the second one.
     */
    private suspend fun post(verificationId: String, email: String, code: String?) = apiCall {
        val inputId = VerificationType.EMAIL_VERIFICATION.id
        client.post("verifications/$verificationId/inputs/$inputId") {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("inputId", inputId)
                putJsonObject("data") {
                    put("emailAddress", email)
                    put("locale", Locale.getDefault().language)
                    // With a null code the confirmationCode key is left out entirely, rather than
                    // being sent as JSON null.
                    code?.let { put("confirmationCode", it) }
                }
            })
        }
        Unit
    }
}

/*
 * Both calls post to the PHONE_VERIFICATION input with the same body. The only difference is
 * whether a confirmation code is included, so one private method serves the send step and the
 * check step. apiCall wraps the outcome, and the response body is ignored.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote

import com.bravirex.sdk_components.common.managers.request_manager.apiCall
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.Country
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
 * Sends the phone number (the server texts it a code), then the code the user typed.
 */
class PhoneInputApi(private val client: HttpClient) {

    suspend fun sendSms(verificationId: String, phone: String, country: Country): ApiResponse<Unit> =
        post(verificationId, phone, country, null)

    suspend fun processVerification(verificationId: String, phone: String, country: Country, code: String): ApiResponse<Unit> =
        post(verificationId, phone, country, code)

    /**
     * The country supplies both its code and its dialing code. The locale is the device's default
     * language, read at call time.
     */
    private suspend fun post(verificationId: String, phone: String, country: Country, code: String?) = apiCall {
        val inputId = VerificationType.PHONE_VERIFICATION.id
        client.post("verifications/$verificationId/inputs/$inputId") {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("inputId", inputId)
                putJsonObject("data") {
                    put("phoneNumber", phone)
                    put("countryCode", country.code)
                    // A plus sign is added in front, so a dialingCode of 52 is sent as "+52". The
                    // value must therefore come without its own plus.
                    put("dialingCode", "+${country.dialingCode}")
                    put("locale", Locale.getDefault().language)
                    // With a null code the confirmationCode key is left out rather than sent as
                    // null.
                    code?.let { put("confirmationCode", it) }
                }
            })
        }
        Unit
    }
}

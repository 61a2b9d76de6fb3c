package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.managers.request_manager.apiCall
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.serialization.json.JsonElement

/**
 * Fetches the texts of a web step, a JSON object of language to text; a relative address is on
 * the web-verification host.
 */
class TranslationsApi(private val client: HttpClient, private val urlManager: UrlManager) {

    suspend fun getTranslationsForMerlinType(translationURI: String): ApiResponse<JsonElement> = apiCall {
        val url = if (translationURI.startsWith("http")) translationURI
        else "https://${urlManager.defineUrls().webVerificationBaseUrl}/${translationURI.removePrefix("/")}"
        client.get(url).body<JsonElement>()
    }
}

package com.bravirex.sdk_components.common.managers.request_manager

import com.bravirex.sdk_components.common.Constants
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.socket.response.join_room.CreateVerificationErrorResponse
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import com.bravirex.sdk_components.di.JsonConfig
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Owns the HTTP client every API uses: https to the REST host of the flow's environment (paths
 * such as "verifications/..." resolve against it), JSON bodies, the access token of the
 * prefetched data as a bearer token once there is one, and non-2xx answers thrown as
 * ResponseException.
 */
class ApiRequestManager(
    private val prefetchDataHolder: PrefetchDataHolder,
    private val urlManager: UrlManager,
    private val commonInfo: CommonInfo,
) {
    val prsBaseUrl: String
        get() = urlManager.defineUrls().prsBaseUrl

    val webVerificationBaseUrl: String
        get() = urlManager.defineUrls().webVerificationBaseUrl

    val client: HttpClient by lazy {
        HttpClient(OkHttp) {
            expectSuccess = true
            install(ContentNegotiation) { json(Json(builderAction = JsonConfig)) }
            install(HttpTimeout) {
                connectTimeoutMillis = TIMEOUT_MILLIS
                requestTimeoutMillis = TIMEOUT_MILLIS
                socketTimeoutMillis = TIMEOUT_MILLIS
            }
            defaultRequest {
                url("https://${urlManager.defineUrls().baseUrl}/")
                prefetchDataHolder.getPrefetchedDataOrNull()?.accessToken?.let {
                    headers.append(HttpHeaders.Authorization, "Bearer $it")
                }
                headers.append(HttpHeaders.UserAgent, "metamap-android/${Constants.VERSION_NAME} (${commonInfo.getAndroidId()})")
            }
        }
    }

    private companion object {
        const val TIMEOUT_MILLIS = 60_000L
    }
}

/**
 * Reads the server's error body out of a ResponseException message, which ends with
 * `Text: "<body>"`; null when there is none or it is not such a body.
 */
fun getErrorResponseIfPresent(message: String?): CreateVerificationErrorResponse? {
    val body = message?.substringAfter("Text: \"", "")?.removeSuffix("\"")
    if (body.isNullOrBlank()) return null
    return runCatching {
        Json(builderAction = JsonConfig).decodeFromString(CreateVerificationErrorResponse.serializer(), body)
    }.getOrNull()
}

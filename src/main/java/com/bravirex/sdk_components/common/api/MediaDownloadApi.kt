package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.managers.request_manager.apiCall
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.net.URLDecoder

/**
 * Downloads a file the server names by its location (URL-encoded); a relative location is on
 * the media host.
 */
class MediaDownloadApi(private val client: HttpClient, private val urlManager: UrlManager) {

    suspend fun downloadMedia(location: String): ApiResponse<ByteArray> = apiCall {
        val decoded = URLDecoder.decode(location, Charsets.UTF_8.name())
        val url = if (decoded.startsWith("http")) decoded
        else "https://${urlManager.defineUrls().uploadUrl}/${decoded.removePrefix("/")}"
        client.get(url).body<ByteArray>()
    }
}

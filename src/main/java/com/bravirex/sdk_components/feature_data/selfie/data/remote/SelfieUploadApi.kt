/*
 * Uploads a selfie file for a verification by passing it to the shared media upload call with the
 * SELFIE media type.
 */
package com.bravirex.sdk_components.feature_data.selfie.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse

import io.ktor.client.HttpClient

class SelfieUploadApi(
    client: HttpClient,
    urlManager: UrlManager
) : MediaUploadApi(client, urlManager) {

    /**
     * The response has a Unit payload, so callers learn only success or failure from the
     * ApiResponse wrapper.
     */
    suspend fun uploadSelfie(verificationId: String, filePath: String): ApiResponse<Unit> {
        return uploadMedia(verificationId, MediaType.SELFIE, filePath)
    }

}

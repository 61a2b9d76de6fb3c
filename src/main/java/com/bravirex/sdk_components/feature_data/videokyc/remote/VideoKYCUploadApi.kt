/*
 * Uploads a local video file for a verification, tagged as MediaType.VIDEO_AGREEMENT. The request
 * itself is left to the inherited MediaUploadApi.uploadMedia.
 */
package com.bravirex.sdk_components.feature_data.videokyc.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse

import io.ktor.client.HttpClient

class VideoKYCUploadApi(client: HttpClient, urlManager: UrlManager) :
    MediaUploadApi(client, urlManager) {

    suspend fun uploadVideo(verificationId: String, filePath: String): ApiResponse<Unit> {
        // The arguments go in the order id, media type, then path, and the Unit response carries
        // no body.
        return uploadMedia(
            verificationId,
            MediaType.VIDEO_AGREEMENT,
            filePath
        )
    }
}

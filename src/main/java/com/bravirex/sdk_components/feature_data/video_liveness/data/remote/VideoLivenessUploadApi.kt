/*
 * Uploads a video liveness file for a verification through the shared media upload call, tagged
 * with the VIDEO_LIVENESS media type.
 */
package com.bravirex.sdk_components.feature_data.video_liveness.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse

import io.ktor.client.HttpClient

class VideoLivenessUploadApi(
    client: HttpClient,
    urlManager: UrlManager
) : MediaUploadApi(client, urlManager) {

    /**
     * filePath is handed to uploadMedia unchanged, and the Unit payload means only success or
     * failure comes back.
     */
    suspend fun uploadVideoLiveness(verificationId: String, filePath: String): ApiResponse<Unit> {
        return uploadMedia(verificationId, MediaType.VIDEO_LIVENESS, filePath)
    }
}

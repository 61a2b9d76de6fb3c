/*
 * Uploads a video liveness recording for a verification through the shared media upload routine,
 * tagged with the video liveness media type.
 */
package com.bravirex.sdk_components.feature_data.video_liveness.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.models.api.request.MediaType
import io.ktor.client.HttpClient

internal class VideoLivenessUploadApi(httpClient: HttpClient) : MediaUploadApi(httpClient) {

    suspend fun uploadVideoLiveness(verificationId: String, filePath: String) =
        uploadMedia(verificationId, MediaType.VIDEO_LIVENESS, filePath)
}

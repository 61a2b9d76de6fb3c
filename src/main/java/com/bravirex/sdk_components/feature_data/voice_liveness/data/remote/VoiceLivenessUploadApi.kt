/*
 * Uploads a voice-liveness recording for a verification by calling the inherited uploadMedia with
 * the VOICE_LIVENESS media type.
 */
package com.bravirex.sdk_components.feature_data.voice_liveness.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import io.ktor.client.HttpClient

class VoiceLivenessUploadApi(client: HttpClient, urlManager: UrlManager) :
    MediaUploadApi(
        client = client,
        urlManager = urlManager,
    ) {

    suspend fun uploadVoiceLiveness(
        verificationId: String,
        filePath: String
    ): ApiResponse<Unit> {
        // Only the media type is fixed here; the verification id and file path pass through
        // unchanged, and the base class's ApiResponse is returned as is.
        return uploadMedia(
            verificationId = verificationId,
            mediaType = MediaType.VOICE_LIVENESS,
            filePath = filePath
        )
    }

}

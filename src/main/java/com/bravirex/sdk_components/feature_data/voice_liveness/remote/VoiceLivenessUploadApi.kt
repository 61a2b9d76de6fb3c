/*
 * Sends the file at filePath for the given verification to MediaUploadApi, tagged as
 * MediaType.VOICE_LIVENESS.
 */
package com.bravirex.sdk_components.feature_data.voice_liveness.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.models.api.request.MediaType

import io.ktor.client.HttpClient

class VoiceLivenessUploadApi(client: HttpClient) : MediaUploadApi(client) {

    suspend fun uploadVoiceLiveness(verificationId: String, filePath: String) =
        uploadMedia(verificationId, MediaType.VOICE_LIVENESS, filePath)

}

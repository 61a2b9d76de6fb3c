/*
 * Uploads a selfie file for a verification by passing the selfie media type to the shared media
 * upload routine.
 */
package com.bravirex.sdk_components.feature_data.selfie.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.models.api.request.MediaType
import io.ktor.client.HttpClient

class SelfieUploadApi(httpClient: HttpClient) : MediaUploadApi(httpClient) {

    suspend fun uploadSelfie(verificationId: String, filePath: String) =
        uploadMedia(verificationId, MediaType.SELFIE, filePath)
}

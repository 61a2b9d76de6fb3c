/*
 * Uploads a signature image for one verification by passing the file path to the inherited media
 * upload call, tagged with the e-signature image media type.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import io.ktor.client.HttpClient

class ESignatureTouchSignImageUploadApi(client: HttpClient, urlManager: UrlManager) :
    MediaUploadApi(client, urlManager) {

    /**
     * Both arguments pass through unchanged, and the Unit response type means no body data comes
     * back to the caller.
     */
    suspend fun uploadSignatureImage(
        verificationId: String,
        filePath: String
    ): ApiResponse<Unit> = uploadMedia(verificationId, MediaType.ESIGNATURE_IMAGE, filePath)

}

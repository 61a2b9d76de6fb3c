/*
 * Uploads the file for one page of a custom document through the shared media upload path, tagged
 * with the CUSTOM_DOCUMENT media type.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.DocPage
import io.ktor.client.HttpClient

class CustomDocUploadApi(client: HttpClient, urlManager: UrlManager) : MediaUploadApi(client, urlManager) {

    /**
     * The path and the page are passed through as they are; the response carries no data.
     */
    suspend fun uploadCustomDoc(verificationId: String, filePath: String, docPage: DocPage<*>): ApiResponse<Unit> =
        uploadMedia(verificationId, MediaType.CUSTOM_DOCUMENT, filePath, docPage)
}

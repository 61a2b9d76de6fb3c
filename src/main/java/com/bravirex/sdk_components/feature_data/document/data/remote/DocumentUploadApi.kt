/*
 * Uploads a document page file for a verification by reusing the inherited MediaUploadApi upload
 * with the media type fixed to DOCUMENT. It adds no request logic of its own.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.DocPage

import io.ktor.client.HttpClient

class DocumentUploadApi(client: HttpClient, urlManager: UrlManager) : MediaUploadApi(client, urlManager) {

    /**
     * includeDocType defaults to true and group to null. The nullable ApiResponse is whatever
     * uploadMedia returns, unchanged.
     */
    suspend fun uploadDoc(
        verificationId: String,
        filePath: String,
        docPage: DocPage<*>,
        includeDocType: Boolean = true,
        group: Int? = null,
    ): ApiResponse<Unit>? {
        return uploadMedia(
            verificationId,
            MediaType.DOCUMENT,
            filePath,
            docPage,
            includeDocType,
            group
        )
    }

}

/*
 * Uploads one media file for a verification as a multipart form and turns the outcome into an
 * ApiResponse. uploadMedia first builds the form from the verification id, media type, optional
 * group and optional document page metadata, then appends the file bytes under the key chosen by
 * the media type. The form is posted to the upload host from the UrlManager. A completed call
 * yields Success, and request failures map to RequestErrorType cases, except cancellation, which
 * is rethrown.
 */
package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.managers.request_manager.getErrorResponseIfPresent
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.core.utils.Util
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Open class and open method, so a subclass can replace uploadMedia.
 */
open class MediaUploadApi(private val client: HttpClient, private val urlManager: UrlManager) {

    open suspend fun uploadMedia(
        verificationId: String,
        mediaType: MediaType,
        filePath: String,
        docPage: DocPage<*>? = null,
        includeDocType: Boolean = true,
        group: Int? = null
    ): ApiResponse<Unit> {
        // Built before the request; failures while reading the file are not turned into an ApiResponse
        val formData = formData {
            append("verificationId", verificationId)
            append("inputId", mediaType.code)
            // A null group sends no group field at all.
            if (group != null) append("group", group)
            docPage?.let { docPage ->
                docPage.document.let {  docType ->
                    if(includeDocType) {
                        // With includeDocType false only documentType is left out; country,
                        // region, overridden fields and extras are still sent.
                        append("documentType", docType.id)
                    }
                    docType.country?.let { append("country", it.code) }
                    docType.region?.let { append("region", it) }
                    docType.exportMetaData()?.let { append("overriddenFields", it) }
                    // Extras are appended after the fixed fields, so a key equal to a fixed field
                    // adds a second part with that name rather than replacing it.
                    docType.extraDataToAppend?.forEach { extra ->
                        append(extra.key, extra.value)
                    }
                }
                // pageId is "front" only when isFrontSide returns true; every other page is sent
                // as "back".
                append("pageId", if (docPage.isFrontSide()) "front" else "back")
            }
            //Adding file
            val file = File(filePath)
            val multiPartKey = mediaType.getMultiPartKey()
            // The whole file is read into memory here, so a missing or unreadable file throws
            // before the request and outside runCatching.
            append(multiPartKey, file.readBytes(), Headers.build {
                // Content-Type is added only when Util.getMimeTime returns a value for the path.
                Util.getMimeTime(filePath)?.let {mime ->
                    append(HttpHeaders.ContentType, mime)
                }
                // Only the file's name, not its directory, goes into the disposition.
                append(HttpHeaders.ContentDisposition, "filename=${file.name}")
            })
        }

        return kotlin.runCatching {
            client.submitFormWithBinaryData(
                url = "file",
                formData = formData,
                block = {
                    url {
                        // The relative path "file" is sent to the host given by uploadUrl.
                        host = urlManager.defineUrls().uploadUrl
                    }
                }).body<Unit>()
        }.fold(
            onSuccess = {
                ApiResponse.Success(Unit)
            },
            onFailure = { error ->
                when (error) {
                    is ResponseException -> {
                        // The status code and any error body parsed from the message choose the
                        // error type; the message is kept for callers.
                        ApiResponse.Error(
                            requestErrorType = RequestErrorType.requestTypeByResponseCode(
                                responseCode = error.response.status.value,
                                errorResponseData = getErrorResponseIfPresent(error.message)
                            ),
                            errorMessage = error.message
                        )
                    }
                    is UnknownHostException -> {
                        ApiResponse.Error(
                            requestErrorType = RequestErrorType.UnknownHostError,
                        )
                    }
                    is HttpRequestTimeoutException -> {
                        ApiResponse.Error(
                            requestErrorType = RequestErrorType.RequestTimeout
                        )
                    }
                    is ConnectTimeoutException -> {
                        ApiResponse.Error(
                            requestErrorType = RequestErrorType.RequestConnectTimeout
                        )
                    }
                    is SocketTimeoutException -> {
                        ApiResponse.Error(
                            requestErrorType = RequestErrorType.RequestSocketTimeout
                        )
                    }
                    is CancellationException -> throw error
                    else -> {
                        // Cancellation is rethrown just above so coroutine cancellation keeps
                        // propagating; every other failure, including body parsing, becomes Other.
                        ApiResponse.Error(
                            requestErrorType = RequestErrorType.Other
                        )
                    }
                }
            }
        )
    }
}

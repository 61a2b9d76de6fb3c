/*
 * Runs the e-signature service calls as cold flows: each collection emits Loading, runs the
 * request once, then emits Success holding the body as parsed by the bean's companion converter,
 * or Error holding the exception. A null token is sent as an empty string.
 */
package com.telrofen.welcome_sdk.data.remote

import com.telrofen.welcome_sdk.data.remote.api.ApiServiceHolder
import com.telrofen.welcome_sdk.data.remote.beans.DocumentUploadUrl
import com.telrofen.welcome_sdk.data.remote.beans.DocumentsResponse
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConverter
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * The e-signature calls of [ApiServiceHolder]'s service as flows of [ApiResult] (written from its
 * callers). The session token they are given goes in the service's one header.
 */
object RemoteApi {

    fun signDocument(token: String?, body: RequestBody): Flow<ApiResult<ResponseSignDocument>> =
        call(ResponseSignDocument) { ApiServiceHolder.getService().signDocument(token.orEmpty(), body) }

    fun fetchDocuments(token: String?): Flow<ApiResult<DocumentsResponse>> =
        call(DocumentsResponse) { ApiServiceHolder.getService().getUnsignedDocuments(token.orEmpty()) }

    internal fun fetchPreSignedUrl(token: String?): Flow<ApiResult<DocumentUploadUrl>> =
        call(DocumentUploadUrl) { ApiServiceHolder.getService().generateDocumentUploadUrl(token.orEmpty()) }

    private fun <T> call(
        converter: ResponseConverter<T>,
        request: suspend () -> ResponseBody?
    ): Flow<ApiResult<T>> = flow {
        emit(ApiResult.Loading)
        val result = try {
            // A null body fails the !! with a NullPointerException, which the catch turns into
            // Error like any request or parse failure.
            ApiResult.Success(converter.parse(request()!!))
        } catch (e: Exception) {
            ApiResult.Error(e)
        }
        // Emitting after the try keeps exceptions thrown by the collector out of the catch.
        emit(result)
    }
}

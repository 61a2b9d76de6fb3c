package com.bravirex.sdk_components.feature_data.iprestrictions.remote

import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.takeFrom

internal class ConnectionApi(private val client: HttpClient) {

    /**
     * Posts to this verification's connection-data input and returns failures as ApiResponse.Error
     * instead of throwing.
     */
    suspend fun connect(verificationId: String): ApiResponse<Unit> {
        return runCatching {
            client.request<Unit> {
                method = HttpMethod.Post
                url.takeFrom("verifications/$verificationId/inputs/${VerificationType.CONNECTION_DATA.id}")
                contentType(ContentType.Application.Json)
            }
        }.fold(
            {
                ApiResponse.Success(it)
            },
            {
                // Only a ResponseException carries an HTTP status; other failures have none and
                // map to -1.
                if (it is ResponseException) {
                    ApiResponse.Error(
                        it.response.status.value, "", it.message
                    )
                } else {
                    ApiResponse.Error(-1)
                }
            },
        )
    }

}

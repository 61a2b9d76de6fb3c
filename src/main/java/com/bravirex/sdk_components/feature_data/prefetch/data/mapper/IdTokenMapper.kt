/*
 * Decodes the middle dot-separated segment of an ID token from URL-safe Base64 and deserializes
 * its JSON into IdTokenResponse.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.mapper

import android.util.Base64
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.IdTokenResponse
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse
import kotlinx.serialization.json.Json
import kotlin.text.Regex

internal fun NewAuthorizationTokenResponse.toIdToken(json: Json): IdTokenResponse {
    // For "h.p.s", index 1 yields "p"; a token with no dot makes the next line throw
    // IndexOutOfBoundsException.
    val idTokenElementSplit = Regex("\\.").split(this.idToken)
    val payloadBase64 = idTokenElementSplit[1]
    val decodedBytes = Base64.decode(payloadBase64, Base64.URL_SAFE)
    val decodedString = String(decodedBytes)
    val payload = json.parseToJsonElement(decodedString)
    return json.decodeFromJsonElement(IdTokenResponse.serializer(), payload)
}

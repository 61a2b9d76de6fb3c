/*
 * Deserializes the nested error details, with JSON "text" and "attemptsLeft"; each is null when
 * missing.
 */
package com.bravirex.sdk_components.common.models.api.response.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class VerificationErrorDetailsResponse(
    @SerialName("text")
    val text: String? = null,
    @SerialName("attemptsLeft")
    val attemptsLeft: Int? = null
)

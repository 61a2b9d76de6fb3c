/*
 * Defines the two display styles for a realtime feedback message, which can be read from JSON.
 */
package com.telrofen.welcome_sdk.commons

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Keep
@Serializable
enum class RealtimeFeedbackMessageUIFlavor {
    /**
     * JSON may use the lowercase name when decoding, but encoding still writes the constant name.
     */
    @JsonNames("standard")
    STANDARD,
    @JsonNames("minimal")
    MINIMAL
}

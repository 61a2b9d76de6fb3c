/*
 * Biometry kinds, each with a string id; SELFIE_VIDEO's id is "liveness".
 */
package com.bravirex.sdk_components.common.models.clean.verification

enum class BiometryType(val id: String) {
    NONE("none"),
    SELFIE("selfie"),
    SELFIE_VIDEO("liveness"),
    VOICE_LIVENESS("voice+liveness")
}

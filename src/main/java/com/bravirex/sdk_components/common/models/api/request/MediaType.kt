package com.bravirex.sdk_components.common.models.api.request

/**
 * A media upload: the input it fills (sent as inputId) and the form part the file goes in.
 */
enum class MediaType(val code: String) {
    DOCUMENT("document-photo"),
    CUSTOM_DOCUMENT("custom-document-photo"),
    SELFIE("selfie-photo"),
    VIDEO_LIVENESS("selfie-video"),
    VOICE_LIVENESS("voice-video"),
    VIDEO_AGREEMENT("video-agreement"),
    ESIGNATURE_IMAGE("electronic-signature-with-full-name");

    fun getMultiPartKey(): String = when (this) {
        VIDEO_LIVENESS, VOICE_LIVENESS, VIDEO_AGREEMENT -> "video"
        else -> "image"
    }
}

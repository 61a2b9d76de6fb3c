package com.bravirex.sdk_components.common.repo

/**
 * The digits the user reads aloud in the voice liveness step: from the created verification,
 * then new ones after a failed attempt.
 */
class BiometricRuntimeRepo {
    private var voiceDataText: String? = null

    fun getVoiceDataText(): String? = voiceDataText

    fun setVoiceDataText(text: String?) {
        voiceDataText = text
    }
}

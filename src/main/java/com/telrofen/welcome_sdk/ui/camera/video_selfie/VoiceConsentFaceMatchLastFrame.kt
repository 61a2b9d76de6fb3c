/*
 * Carries a Base64-encoded image along with two float values, a confidence and a threshold.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

data class VoiceConsentFaceMatchLastFrame(
    val base64Image: String,
    val confidence: Float,
    val threshold: Float
)

package com.telrofen.welcome_sdk.data.remote

import kotlinx.serialization.Serializable

/** Body that sends one stored face-login attempt to the server (written from its caller). */
@Serializable
data class LivenessStatRequest(
    val base64Frame: String,
    val faceCoordinates: Map<String, Float>?,
    val device: LivenessStatDevice,
    val faceRecognitionConfidence: Float,
    val livenessConfidence: Float,
    val faceRecognitionThreshold: Float,
    val livenessThreshold: Float,
    val brightnessLevel: Float,
    val blurrinessLevel: Float,
    val authenticationType: String,
    val customerId: String?,
    val faceAuthMode: String
)

/** The captured frame's size. */
@Serializable
data class LivenessStatDevice(val width: Int, val height: Int)

package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The error code of a face authentication (written from its serializer, which maps a code it does
 * not know to UNKNOWN).
 */
@Keep
@Serializable(with = FaceAuthenticationErrorCodeSerializer::class)
enum class FaceAuthenticationErrorCode {
    UNKNOWN
}

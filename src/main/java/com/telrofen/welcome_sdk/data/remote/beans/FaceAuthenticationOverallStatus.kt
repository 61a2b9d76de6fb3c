/*
 * Serializable three-value enum: PASS, FAIL or UNKNOWN.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class FaceAuthenticationOverallStatus {
    PASS,
    FAIL,
    UNKNOWN
}

package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.FaceAuthenticationResult

/** Told a face authentication's result (written from `FaceAuthenticationForwarder`). */
@Keep
interface FaceAuthenticationListener : BaseListener {
    fun onFaceAuthenticationCompleted(faceAuthenticationResult: FaceAuthenticationResult)
}

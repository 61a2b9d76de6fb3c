package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

/** Told when storing or removing the faces kept on the device fails. */
@Keep
interface FaceEventListener {
    fun onError(error: Throwable)
}

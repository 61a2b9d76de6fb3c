/*
 * A single shared function object that logs any error passed to it through Timber.
 */
package com.telrofen.welcome_sdk.ui.camera

import kotlin.Unit
import kotlin.jvm.functions.Function1
import timber.log.Timber

object CameraXConnectErrorLogger : Function1<Throwable?, Unit> {

    override fun invoke(error: Throwable?) {
        Timber.e(error, "Couldn't connect the camera preview with OpenTok")
    }
}

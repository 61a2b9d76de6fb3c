/*
 * Shared error callback that logs any given throwable with a fixed message through Timber.
 */
package com.telrofen.welcome_sdk.ui.camera

import kotlin.Unit
import kotlin.jvm.functions.Function1
import timber.log.Timber

object CameraXPreviewErrorLogger : Function1<Throwable?, Unit> {

    override fun invoke(error: Throwable?) {
        Timber.e(error, "Couldn't connect the camera preview with OpenTok")
    }
}

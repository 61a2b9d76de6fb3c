/*
 * Logs each throwable at error level through Timber.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import timber.log.Timber

internal object Passport5 : (Throwable) -> Unit {
    override fun invoke(p: Throwable) = Timber.e(p)
}

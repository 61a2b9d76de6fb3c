/*
 * A singleton (Throwable) -> Unit callback that logs the given throwable through Timber.e with a
 * fixed FaceMatch message.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

internal object FaceMatchErrorLogger: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = logFaceMatchError(throwable)

    private fun logFaceMatchError(throwable: Throwable) {
        Timber.e(throwable, "An error occurred while completing FaceMatch module.")
    }
}

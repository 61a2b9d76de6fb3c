/*
 * Error handler for removing a single face entry: logs the throwable, then forwards it to the
 * optional face listener; with no listener it is only logged.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.listeners.FaceEventListener

import timber.log.Timber

internal class RemoveFaceHandler(
        private val faceListener: FaceEventListener?
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        handleRemoveFaceError(throwable)
    }

    private fun handleRemoveFaceError(throwable: Throwable) {
        Timber.e(throwable, "Error occurred while removing FaceInfo")
        faceListener?.onError(throwable)
    }
}

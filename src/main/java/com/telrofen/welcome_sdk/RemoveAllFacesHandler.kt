/*
 * Error handler for removing all faces: logs the throwable with a fixed message, then passes it to
 * the face listener when one is set.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.listeners.FaceEventListener

import timber.log.Timber

internal class RemoveAllFacesHandler(
        private val faceListener: FaceEventListener?
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        handleRemoveAllFacesError(throwable)
    }

    private fun handleRemoveAllFacesError(throwable: Throwable) {
        Timber.e(throwable, "Error occurred while removing all faces.")
        faceListener?.onError(throwable)
    }
}

/*
 * Error handler for setting faces: the throwable is logged first and then reported to the face
 * listener, or only logged when the listener is null.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.listeners.FaceEventListener

import timber.log.Timber

internal class SetFacesHandler(
        private val faceListener: FaceEventListener?
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        handleSetFacesError(throwable)
    }

    private fun handleSetFacesError(throwable: Throwable) {
        Timber.e(throwable, "Error occurred while setting faces.")
        faceListener?.onError(throwable)
    }
}

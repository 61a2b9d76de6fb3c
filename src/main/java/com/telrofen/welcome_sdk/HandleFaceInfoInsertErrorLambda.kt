/*
 * Acts as the error callback for FaceInfo inserts: it logs the throwable through Timber, then
 * forwards it to the FaceEventListener if one was given.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.listeners.FaceEventListener
import timber.log.Timber

internal class HandleFaceInfoInsertErrorLambda(private val listener: FaceEventListener?) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        handleFaceInfoInsertError(throwable)
    }

    fun handleFaceInfoInsertError(throwable: Throwable) {
        Timber.e(throwable, "Error occurred while inserting FaceInfo.")
        listener?.onError(throwable)
    }

}

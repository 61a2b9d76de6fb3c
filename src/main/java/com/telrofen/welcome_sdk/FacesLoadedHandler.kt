package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.FaceInfo
import timber.log.Timber

/** Success handler that passes the faces read from the database to the listener. */
internal class FacesLoadedHandler(
    private val listener: com.telrofen.welcome_sdk.listeners.FaceInfoListener
) : (List<com.telrofen.welcome_sdk.data.local.FaceInfo>) -> Unit {

    /**
     * Logs only the count, so face data stays out of logs; an empty list is still passed on.
     */
    override fun invoke(items: List<FaceInfo>) {
        Timber.d("Total items: %s", items.size)
        listener.onGetFacesCompleted(items)
    }
}

package com.telrofen.welcome_sdk

import timber.log.Timber

/** Error handler for reading faces from the database. */
internal class ReadErrorHandler(
    private val listener: com.telrofen.welcome_sdk.listeners.FaceInfoListener
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // The same throwable is logged and then handed unchanged to the listener.
        Timber.e(throwable, "Error occurred while reading from database.")
        listener.onError(throwable)
    }
}

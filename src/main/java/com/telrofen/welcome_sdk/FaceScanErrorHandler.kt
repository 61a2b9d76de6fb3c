/*
 * Handles a failed face scan by clearing the welcome object's module subscriptions, logging the
 * throwable and passing it to onError.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.listeners.BaseListener
import timber.log.Timber

internal class FaceScanErrorHandler(
    private var welcome: IncodeWelcome,
    private var listener: BaseListener
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        welcome.moduleCompositeDisposable.clear()
        Timber.e(it, "Face scan failed")
        listener.onError(it)
    }
}

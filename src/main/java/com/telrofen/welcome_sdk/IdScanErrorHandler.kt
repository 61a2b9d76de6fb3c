/*
 * Handles a failed ID scan by clearing the module's disposables, logging the error and passing it
 * on to the ID scan listener.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.listeners.IdScanListener
import timber.log.Timber

internal class IdScanErrorHandler(
    private val welcome: IncodeWelcome,
    private val listener: IdScanListener
) : Function1<Throwable, Unit> {
    
    override operator fun invoke(err: Throwable) {
        welcome.moduleCompositeDisposable.clear()
        Timber.e(err, "Front ID scan failed")
        listener.onError(err)
    }
}

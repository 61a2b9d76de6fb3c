/*
 * Routes an ID scan result to the listener: status -2 becomes onUserCancelled, a non-null error
 * becomes onError, and anything else counts as a completed front capture.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.listeners.IdScanListener
import com.telrofen.welcome_sdk.results.IdScanResult

internal class IdScanResultHandler(
    private var welcome: IncodeWelcome,
    private var listener: IdScanListener
) : (IdScanResult) -> Unit {
    override fun invoke(it: IdScanResult) {
        welcome.moduleCompositeDisposable.clear()
        // -2 marks a scan cancelled by the user
        if (it.scanStatus == -2) {
            listener.onUserCancelled()
            welcome.compositeDisposableOldIdApi.clear()
        } else if (it.error != null) {
            listener.onError(it.error!!)
            welcome.compositeDisposableOldIdApi.clear()
        } else {
            // Only the cancel and error branches clear compositeDisposableOldIdApi; on success
            // those subscriptions stay alive.
            listener.onIdFrontCompleted(it)
        }
    }
}

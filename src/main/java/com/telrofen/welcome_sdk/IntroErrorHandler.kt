/*
 * Error callback for the intro step: it clears the welcome object's module subscriptions, logs the
 * throwable and forwards it to onError.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.listeners.BaseListener
import timber.log.Timber

internal class IntroErrorHandler(
        private val welcome: IncodeWelcome,
        private val listener: BaseListener
    ) :
    (Throwable) -> Unit {


    override fun invoke(it: Throwable) {
        welcome.moduleCompositeDisposable.clear()
        Timber.e(it, "Intro failed")
        listener.onError(it)
    }

}

/*
 * Handles the intro result code by clearing the module's disposables. It then reports a
 * cancellation or runs the supplied continuation.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.listeners.BaseListener
import com.telrofen.welcome_sdk.results.ResultCode
import timber.log.Timber

internal class IntroResultHandler(
    private val welcome: IncodeWelcome,
    private val listener: BaseListener,
    private val runnable: Runnable
) : Function1<ResultCode, Unit> {
    
    override operator fun invoke(result: ResultCode) {
        welcome.moduleCompositeDisposable.clear()
        Timber.d("introResult subscribe called, result: %s", result)
        // Only USER_CANCELLED stops the flow; every other code runs the runnable.
        if (result == ResultCode.USER_CANCELLED)
            listener.onUserCancelled()
        else
            runnable.run()
    }
}

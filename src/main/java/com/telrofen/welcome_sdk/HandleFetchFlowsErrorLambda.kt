/*
 * Acts as the error callback for fetching flows: it logs through Timber, then reports the
 * throwable to the FetchFlowsListener's onError; with a null listener, the error is only logged.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.IncodeWelcome.FetchFlowsListener
import timber.log.Timber

internal class HandleFetchFlowsErrorLambda(private val listener: FetchFlowsListener?) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        handleFetchFlowsError(throwable)
    }

    fun handleFetchFlowsError(throwable: Throwable) {
        Timber.e(throwable, "Couldn't fetch flows")
        listener?.onError(throwable)
    }

}

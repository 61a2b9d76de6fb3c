/*
 * Acts as the error callback for fetching a flow: it logs the throwable through Timber, then
 * passes it to the FetchFlowListener's onError; with no listener, it is only logged.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.IncodeWelcome.FetchFlowListener
import timber.log.Timber

internal class HandleFetchFlowErrorLambda(private val listener: FetchFlowListener?) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        handleFetchFlowError(throwable)
    }

    fun handleFetchFlowError(throwable: Throwable) {
        Timber.e(throwable, "Couldn't fetch flows")
        listener?.onError(throwable)
    }

}

/*
 * Acts as the error callback for fetching workflows: it logs the throwable through Timber, then
 * forwards it to the FetchWorkflowListener's onError; without a listener, only the log happens.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.listeners.FetchWorkflowListener
import timber.log.Timber

internal class HandleFetchWorkflowsErrorLambda(private val listener: FetchWorkflowListener?) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        handleFetchWorkflowsError(throwable)
    }

    fun handleFetchWorkflowsError(throwable: Throwable) {
        Timber.e(throwable, "Couldn't fetch workflows")
        listener?.onError(throwable)
    }

}

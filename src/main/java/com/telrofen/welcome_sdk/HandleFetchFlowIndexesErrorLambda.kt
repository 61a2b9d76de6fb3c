/*
 * Acts as the error callback for fetching flow indexes and is typed to accept a nullable
 * Throwable: it logs through Timber, then forwards the throwable to the FetchFlowIndexesListener,
 * if any.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.IncodeWelcome.FetchFlowIndexesListener
import timber.log.Timber

internal class HandleFetchFlowIndexesErrorLambda(private val listener: FetchFlowIndexesListener?) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        handleFetchFlowIndexesError(throwable)
    }

    fun handleFetchFlowIndexesError(throwable: Throwable?) {
        Timber.e(throwable, "Couldn't fetch flows indexes")
        listener?.onError(throwable!!)
    }

}

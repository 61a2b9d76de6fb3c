/*
 * Acts as the error callback for fetching regions: it logs the throwable through Timber, then
 * hands it to the FetchRegionsListener's onError when a listener was supplied.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.listeners.FetchRegionsListener
import timber.log.Timber

internal class HandleFetchRegionsErrorLambda(private val listener: FetchRegionsListener?) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        handleFetchRegionsError(throwable)
    }

    fun handleFetchRegionsError(throwable: Throwable) {
        Timber.e(throwable, "Couldn't fetch regions")
        listener?.onError(throwable)
    }

}

/*
 * Success callback that ignores the response, records a true transition state first, then moves
 * the welcome flow to the next module.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess

internal class ProcessSuccessHandler(private val welcome: IncodeWelcome) :
    (ResponseSuccess?) -> Unit {

    override fun invoke(success: ResponseSuccess?) = onSuccess(success)

    fun onSuccess(success: ResponseSuccess?) {
        TransitionStateStore.updateState(TransitionStateStore.TransitionState(true))
        welcome.advanceToNextModule()
    }
}

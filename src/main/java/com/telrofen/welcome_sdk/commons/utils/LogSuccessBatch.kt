/*
 * Success callback holding one list of interview events; it logs the list and the response's
 * isSuccess flag at debug level, so false results are logged too.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.event.convert.InterviewEvent

import timber.log.Timber

internal class LogSuccessBatch(private val events: List<InterviewEvent>) : (ResponseSuccess) -> Unit {

    override fun invoke(response: ResponseSuccess) = logSuccess(response)

    fun logSuccess(response: ResponseSuccess) = Timber.d("Events: $events sent: ${response.isSuccess}")
}

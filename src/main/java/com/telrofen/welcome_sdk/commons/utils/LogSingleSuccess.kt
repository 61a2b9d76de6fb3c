/*
 * Success callback holding one event; it logs the event and the response's isSuccess value at
 * debug level, whether that value is true or false.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess

import timber.log.Timber

internal class LogSingleSuccess(private val event: Event) : (ResponseSuccess) -> Unit {

    override fun invoke(response: ResponseSuccess) = logSuccess(response)

    fun logSuccess(response: ResponseSuccess) = Timber.d("Events: $event sent: ${response.isSuccess}")
}

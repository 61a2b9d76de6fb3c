/*
 * Error callback holding one event; it logs the throwable at error level with that event's string
 * form.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.data.Event

import timber.log.Timber

internal class LogSingleError(private val event: Event) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) = logError(throwable)

    fun logError(throwable: Throwable?) = Timber.e(throwable, "Event: $event not sent")
}

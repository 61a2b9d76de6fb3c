/*
 * Error callback holding one list of interview events; it logs the throwable at error level with
 * that list's string form.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.event.convert.InterviewEvent

import timber.log.Timber

internal class LogBatchError(private val events: List<InterviewEvent>) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) = logError(throwable)

    fun logError(throwable: Throwable?) = Timber.e(throwable, "Event: $events not sent")
}

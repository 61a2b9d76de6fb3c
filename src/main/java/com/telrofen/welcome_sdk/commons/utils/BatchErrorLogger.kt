/*
 * Shared error callback that logs any throwable, null included, at error level through Timber.
 */
package com.telrofen.welcome_sdk.commons.utils

import timber.log.Timber

internal object BatchErrorLogger: (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) = logError(throwable)

    fun logError(throwable: Throwable?) = Timber.e(throwable, "Error while sending batched events.")
}

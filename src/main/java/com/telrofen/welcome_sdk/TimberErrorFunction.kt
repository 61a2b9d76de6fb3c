/*
 * A class-based (Throwable?) -> Unit callback that passes the possibly null throwable to Timber.e
 * with no message.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

internal class TimberErrorFunction: (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) = logError(throwable)

    private fun logError(throwable: Throwable?) {
        Timber.e(throwable)
    }
}

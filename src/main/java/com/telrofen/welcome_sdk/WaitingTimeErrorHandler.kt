/*
 * Logs a failed estimated waiting time fetch with its throwable and does not rethrow it.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

internal object WaitingTimeErrorHandler : Function1<Throwable, Unit> {
    
    override operator fun invoke(err: Throwable) {
        Timber.e(err, "Fetching estimated waiting time failed");
    }
}

/*
 * Logs a failed queue position update at error level and does nothing else.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

internal object QueuePositionErrorHandler : Function1<Throwable, Unit> {
    
    override operator fun invoke(err: Throwable) {
        Timber.e(err, "Queue update position failed", *arrayOfNulls<Any>(0))
    }
}

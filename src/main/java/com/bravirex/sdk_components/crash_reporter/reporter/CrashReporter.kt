/*
 * Installs a process-wide default uncaught-exception handler that logs each crash, hands it to the
 * subclass's report, and then passes it on to the handler that was the default when this reporter
 * was constructed.
 */
package com.bravirex.sdk_components.crash_reporter.reporter

import com.bravirex.sdk_components.common.logger.LoggerFactory

abstract class CrashReporter {

    /**
     * Captured once at construction, so unregister restores this value rather than whatever is the
     * default at that time.
     */
    private val oldHandler = Thread.getDefaultUncaughtExceptionHandler()

    private val newHandler = Thread.UncaughtExceptionHandler { thread, throwable ->
        try {
            LoggerFactory.logError(throwable.localizedMessage ?: throwable.toString())
            report(thread, throwable)
        } catch (e: Exception) {
            LoggerFactory.logError(e.message ?: "Unknown error in UncaughtExceptionHandler")
        }
        // Chaining runs even if logging or report threw an Exception; with no previous handler the
        // process exits with status 2.
        if (oldHandler != null) {
            oldHandler.uncaughtException(thread, throwable)
        } else {
            System.exit(2)
            // Reached only if exit returns, so the handler never falls through silently.
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        }
    }

    abstract fun report(thread: Thread, throwable: Throwable)

    fun registerUncaughtExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(newHandler)
    }

    fun unregisterUncaughtExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(oldHandler)
    }
}

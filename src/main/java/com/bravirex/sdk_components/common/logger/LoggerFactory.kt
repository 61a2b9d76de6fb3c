package com.bravirex.sdk_components.common.logger

/**
 * LoggerFactory is a utility in Kotlin for setting up and logging error and informational messages with an instance of the Logger interface.
 *
 * setILoggerInstance: Allows to set the Logger instance that will be used for logging.
 * logError: Logs an error message using the logError method of the current Logger instance.
 * logInfo: Logs an information message using the logInfo method of the current Logger instance.
 **/
object LoggerFactory {

    /**
     * Starts as DefaultLogger, so log calls made before setILoggerInstance are silently dropped
     * instead of failing.
     */
    private var loggerInstance: Logger = DefaultLogger()

    /**
     * Replaces the logger for all later calls; the last call wins.
     */
    fun setILoggerInstance(logger: Logger){
        loggerInstance = logger
    }

    fun logError(error: String) = loggerInstance.logError(error)

    fun logInfo(info: String) = loggerInstance.logInfo(info)

}

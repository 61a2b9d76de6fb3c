package com.bravirex.sdk_components.common.logger

/**
 * Where LoggerFactory sends the SDK's informational and error messages.
 */
interface Logger {
    fun logInfo(info: String)
    fun logError(error: String)
}

/*
 * A Logger whose two methods discard every message, so nothing is logged.
 */
package com.bravirex.sdk_components.common.logger

public class DefaultLogger: Logger {

    override fun logInfo(info: String) {}

    override fun logError(error: String) {}

    companion object {
        const val TAG = "DefaultLogger"
    }

}

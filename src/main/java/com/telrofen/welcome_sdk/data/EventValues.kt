package com.telrofen.welcome_sdk.data

import androidx.annotation.Keep

/**
 * The keys of an event's property map (written from its callers).
 */
@Keep
enum class EventValues(val value: String) {
    SCREEN_NAME("screenName"),
    TIMESTAMP("timestamp"),
    ERROR_STATES("errorStates")
}

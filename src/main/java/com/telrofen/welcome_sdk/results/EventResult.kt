/*
 * Pairs an event with optional key-value data about it.
 */
package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.data.Event

data class EventResult(
    val event: Event,
    val eventData: HashMap<String, Any>?
)

/*
 * Pairs an Event with its optional data map, which EventMapper reads.
 */
package com.telrofen.welcome_sdk.event.convert

import com.telrofen.welcome_sdk.data.Event

internal data class ExternalEvent(
    val event: Event,
    val data: HashMap<String, Any>?
)

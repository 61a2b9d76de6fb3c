package com.bravirex.sdk_components.analytics.events

import kotlinx.serialization.KSerializer

/**
 * An analytics event: its name, the serializer of its data, and the data, built each time the
 * event is sent.
 */
abstract class AnalyticEvent<T>(
    val name: String,
    val serializer: KSerializer<T>
) {
    abstract fun getAnalyticsData(): T
}

/**
 * Sends the event to every tracker that Analytics holds.
 */
fun <T> track(event: AnalyticEvent<T>) = Analytics.emit(event)

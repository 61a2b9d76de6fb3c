package com.bravirex.sdk_components.analytics.events

import org.json.JSONObject

/**
 * Receives every tracked event.
 */
interface Tracker {
    fun <T> emit(event: AnalyticEvent<T>)
}

/**
 * Builds the payload that a tracker sends for an event.
 */
interface AnalyticsDataMapper {
    fun <T> getFinalData(event: AnalyticEvent<T>): JSONObject
}

/**
 * The same as track(event), for callers that build the event first.
 */
fun <T> AnalyticEvent<T>.track() = Analytics.emit(this)

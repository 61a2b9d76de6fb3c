/*
 * Fans each emitted event out to every registered tracker, in list order; with none set, emit does
 * nothing.
 */
package com.bravirex.sdk_components.analytics.events

object Analytics {

    private val trackers = mutableListOf<Tracker>()

    fun <T> emit(event: AnalyticEvent<T>) = trackers.forEach {
        it.emit(event)
    }

    fun setTrackers(trackers: List<Tracker>) {
        this.trackers.clear()
        this.trackers.addAll(trackers)
    }
}

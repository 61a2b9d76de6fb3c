package com.bravirex.sdk_components.common.models.analytics

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Analytics events waiting for the event socket, oldest first.
 */
class MetamapAnalyticsQueue<T> {

    class QueuedEvent<T>(val eventName: String, val data: T)

    private val queue = ConcurrentLinkedQueue<QueuedEvent<T>>()

    fun enqueue(eventName: String, data: T) {
        queue.add(QueuedEvent(eventName, data))
    }

    fun isEmpty() = queue.isEmpty()

    fun first(): QueuedEvent<T> = queue.peek()!!

    fun dequeue(): QueuedEvent<T>? = queue.poll()
}

/*
 * Sends each analytics event to the socket layer: the mapper turns the event into a JSON payload,
 * which is queued under the trackActivity name.
 */
package com.bravirex.sdk_components.analytics

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.AnalyticsDataMapper
import com.bravirex.sdk_components.analytics.events.Tracker
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.core.DependencyProvider

class SocketAnalyticsTracker(
    private val analyticsDataMapper: AnalyticsDataMapper
) : Tracker {

    /**
     * Looked up on first emit, so building the tracker does not touch DependencyProvider.
     */
    private val socketManager: SocketManager by lazy { DependencyProvider.appModule.socketManager }

    override fun <T> emit(event: AnalyticEvent<T>) {
        socketManager.enqueueAnalytics(
            "trackActivity",
            analyticsDataMapper.getFinalData(event)
        )
    }
}

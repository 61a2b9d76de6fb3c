/*
 * Builds the "processEvent" analytics event, whose payload pairs a process state's JSON value with
 * a free-text description, serialized through the serializer handed to the base class.
 */
package com.bravirex.sdk_components.analytics.events.process

import com.bravirex.sdk_components.analytics.events.AnalyticEvent

internal class ProcessEvent(private val processState: com.bravirex.sdk_components.analytics.events.process.ProcessState, private val description: String) :
    AnalyticEvent<com.bravirex.sdk_components.analytics.events.process.ProcessStateAnalyticsEventData>(
        "processEvent",
        com.bravirex.sdk_components.analytics.events.process.ProcessStateAnalyticsEventData.serializer()
    ) {
    override fun getAnalyticsData(): com.bravirex.sdk_components.analytics.events.process.ProcessStateAnalyticsEventData {
        // The description goes into biometryType, which is written under the JSON key "details".
        return com.bravirex.sdk_components.analytics.events.process.ProcessStateAnalyticsEventData(
            state = processState.getState(),
            biometryType = description
        )
    }
}

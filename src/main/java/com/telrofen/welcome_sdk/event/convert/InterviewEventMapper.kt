/*
 * Copies each field of an InterviewEvent one to one into an InterviewEventResult, the type
 * EventListener's newer onEvent receives; no field is changed or defaulted.
 */
package com.telrofen.welcome_sdk.event.convert

import com.telrofen.welcome_sdk.results.InterviewEventResult

internal object InterviewEventMapper {

    fun toResult(
       interviewEvent: InterviewEvent
    ): InterviewEventResult {
        return InterviewEventResult(
            eventName = interviewEvent.eventName,
            moduleName = interviewEvent.moduleName,
            screenName = interviewEvent.screenName,
            payload = interviewEvent.payload,
            eventTimeStamp = interviewEvent.eventTimeStamp
        )
    }

}

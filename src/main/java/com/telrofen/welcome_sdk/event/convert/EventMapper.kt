/*
 * Turns an ExternalEvent into an InterviewEvent, lifting the screen name and timestamp out of its
 * data map; moduleName is always left null.
 */
package com.telrofen.welcome_sdk.event.convert

import com.telrofen.welcome_sdk.data.EventValues

internal object EventMapper {

    fun toInterviewEvent(
        externalEvent: ExternalEvent
    ): InterviewEvent {
        // A null map or missing key gives null, but a value of another type makes the cast throw.
        val screenName = externalEvent
            .data
            ?.get(EventValues.SCREEN_NAME.value) as String?
        val timestamp = externalEvent
            .data
            ?.get(EventValues.TIMESTAMP.value) as Long?
        return InterviewEvent(
            eventName = externalEvent.event.value,
            moduleName = null,
            screenName = screenName,
            payload = externalEvent.data,
            eventTimeStamp = timestamp
        )
    }

}

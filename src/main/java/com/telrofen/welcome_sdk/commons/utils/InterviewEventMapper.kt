package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.event.convert.ExternalEvent
import com.telrofen.welcome_sdk.event.convert.InterviewEvent
import com.telrofen.welcome_sdk.event.convert.EventMapper.toInterviewEvent

/**
 * Wraps EventMapper.toInterviewEvent as a function object for places that need an
 * (ExternalEvent) -> InterviewEvent.
 */
internal object InterviewEventMapper: (ExternalEvent) -> InterviewEvent {

    override fun invoke(externalEvent: ExternalEvent): InterviewEvent = toInterviewEventInternal(externalEvent)

    fun toInterviewEventInternal(externalEvent: ExternalEvent): InterviewEvent = toInterviewEvent(externalEvent)
}

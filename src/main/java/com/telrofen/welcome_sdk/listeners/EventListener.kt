/*
 * Event callbacks with two abstract onEvent overloads, a deprecated one taking the raw Event and
 * map and one taking InterviewEventResult; implementers must supply both.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.results.InterviewEventResult

import java.util.HashMap

@Keep
interface EventListener : BaseListener {

    @Deprecated(message = "Use onEvent(event: InterviewEventResult)")
    fun onEvent(event: Event, eventData: HashMap<String, Any>?)

    fun onEvent(eventResult: InterviewEventResult)
}

package com.telrofen.welcome_sdk.data

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.event.convert.InterviewEvent
import io.reactivex.Observable

/**
 * Session data the screens read. Dynamic styling comes from the server, which capture-only mode
 * does not ask.
 */
class IncodeWelcomeRepository {
    val isDynamicStylingAvailable: Boolean = false

    /** Capture-only mode has no session on the server to record events in: nothing is sent. */
    fun sendEvents(events: List<InterviewEvent>): Observable<ResponseSuccess> = Observable.empty()
}

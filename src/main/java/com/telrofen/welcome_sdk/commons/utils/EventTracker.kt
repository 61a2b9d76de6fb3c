/*
 * Sends analytics events to the repository through EventUtils and tags each one with the screen
 * currently held in the shared ScreenStateStore. Plain events pass the ScreenName value itself.
 * Events with extra values get the screen's name written into the caller's map and are sent under
 * the event's raw value.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ScreenStateStore
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules

class EventTracker internal constructor(
    private val repository: IncodeWelcomeRepository,
    private val commons: ScreenStateStore,
    var modules: Modules
) {
    private fun getCurrentScreen(): ScreenName = commons.screen.value

    fun track(event: Event) {
        EventUtils.sendEvent(repository, event, modules, getCurrentScreen())
    }

    fun trackWithValues(event: Event, values: HashMap<String, Any>) {
        dispatchEvent(event, addScreenName(values))
    }

    private fun dispatchEvent(event: Event, values: HashMap<String, Any>) {
        EventUtils.supportSendEvent(repository, event.value, modules, values)
    }

    private fun addScreenName(values: HashMap<String, Any>): HashMap<String, Any> {
        // The caller's map is changed in place and returned, so any SCREEN_NAME entry already in
        // it is overwritten.
        return values.apply {
            put(EventValues.SCREEN_NAME.value, getCurrentScreen().name)
        }
    }
}

package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.event.convert.InterviewEvent
import com.telrofen.welcome_sdk.modules.Modules
import io.reactivex.schedulers.Schedulers

/**
 * Sends an event of a module through the repository (written from its callers): the event goes
 * out as an InterviewEvent with the module's name, the screen named in its properties and the
 * properties as payload; the outcome is only logged.
 */
internal object EventUtils {

    fun sendEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?, screenName: ScreenName) =
        sendEvent(repository, event, module, hashMapOf<String, Any>(EventValues.SCREEN_NAME.value to screenName.name))

    fun sendEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?, properties: Map<String, Any>?) =
        supportSendEvent(repository, event.value, module, properties)

    fun supportSendEvent(repository: IncodeWelcomeRepository, eventName: String, module: Modules?, properties: Map<String, Any>?) {
        val screenName = properties?.get(EventValues.SCREEN_NAME.value) as? String
        val events = listOf(InterviewEvent(eventName, module?.moduleName, screenName, properties))
        repository.sendEvents(events)
            .subscribeOn(Schedulers.io())
            .subscribe(LogSuccessBatch(events), LogBatchError(events))
    }
}

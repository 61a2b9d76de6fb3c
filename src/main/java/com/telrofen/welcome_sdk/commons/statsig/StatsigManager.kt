package com.telrofen.welcome_sdk.commons.statsig

import timber.log.Timber

/**
 * Reports product events. No event service is configured in this build, so events go to the log.
 */
object StatsigManager {

    @JvmStatic
    fun logEvent(event: StatsigEvent) {
        Timber.d("event: %s", event)
    }
}

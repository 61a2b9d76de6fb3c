/*
 * Forwards onboarding session events: session creation goes to both the wrapped listener and the
 * callback, while errors and cancellations reach only the callback. The companion keeps a shared
 * random value that is redrawn on a fixed count of calls.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener
import java.util.Random

class SessionListenerRelay internal constructor(
    private val listener: OnboardingSessionListener,
    private val callback: OnboardingCallback
) : OnboardingSessionListener {
    companion object {
        @JvmField
        var rndInt = 0

        @JvmField
        var rndInc = 0

        // Draws a new random value only once every 9467923 calls, otherwise returns the cached one
        @JvmStatic
        fun nextRndInt(): Int {
            // The first call (rndInc 0) draws a value, the next 9467922 calls return it, and the
            // call after those draws again.
            val mod = rndInc % 9467923
            rndInc++
            return if (mod == 0) {
                // nextInt with this bound gives a value from 0 up to, but not including,
                // 809020770.
                rndInt = Random().nextInt(809020770)
                rndInt
            } else {
                rndInt
            }
        }
    }

    override fun onOnboardingSessionCreated(
        token: String?,
        interviewId: String?,
        region: String
    ) {
        // The wrapped listener is told first, then the callback.
        listener.onOnboardingSessionCreated(token, interviewId, region)
        callback.onOnboardingSessionCreated(token, interviewId, region)
    }

    override fun onError(error: Throwable) {
        callback.onError(error)
    }

    override fun onUserCancelled() {
        callback.onUserCancelled()
    }
}

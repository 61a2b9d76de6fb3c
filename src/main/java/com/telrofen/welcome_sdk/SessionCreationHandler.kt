/*
 * Error callback for onboarding session creation that hands the error and session listener to the
 * welcome object. Its companion also keeps a shared, cached random number.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener
import java.util.Random

class SessionCreationHandler(
    private val welcome: IncodeWelcome,
    private val listener: OnboardingSessionListener
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) = onSessionError(error)

    fun onSessionError(error: Throwable) {
        welcome.handleOnboardingSessionCreationError(error, listener)
    }

    companion object {
        @JvmField
        var callCount = 0

        @JvmField
        var randomValue = 0

        // Returns a cached random value that is regenerated once every 9409115 calls.
        @JvmStatic
        fun nextRandom(): Int {
            // The first call, with callCount 0, generates a new value; calls 1 through 9409114
            // return that cached value.
            return if (callCount++ % 9409115 == 0) {
                Random().nextInt().also { randomValue = it }
            } else {
                randomValue
            }
        }
    }
}

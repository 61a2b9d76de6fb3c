package com.telrofen.welcome_sdk

/** The SDK's delayed-onboarding handler; one instance is shared. */
class DelayedOnboardingHandler {

    companion object {
        private val shared by lazy { DelayedOnboardingHandler() }

        @JvmStatic
        fun getInstance(): DelayedOnboardingHandler = shared
    }
}

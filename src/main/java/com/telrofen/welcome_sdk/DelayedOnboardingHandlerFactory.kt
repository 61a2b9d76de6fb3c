/*
 * A singleton () -> DelayedOnboardingHandler factory that constructs a new handler on each
 * invocation.
 */
package com.telrofen.welcome_sdk

internal object DelayedOnboardingHandlerFactory: () -> DelayedOnboardingHandler {
    override fun invoke() = DelayedOnboardingHandler()
}

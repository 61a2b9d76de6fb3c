/*
 * Binds the DelayedOnboardingHandler from getInstance() as a single, so the graph holds the
 * handler returned at first resolution. Neither the scope nor the parameters are used.
 */
package com.telrofen.welcome_sdk.di

import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SdkSettingsProvider : (Scope, ParametersHolder) -> DelayedOnboardingHandler {
    private fun createSdkSettings(scope: Scope, parameters: ParametersHolder): DelayedOnboardingHandler {
        return DelayedOnboardingHandler.getInstance()
    }

    override fun invoke(scope: Scope, holder: ParametersHolder): DelayedOnboardingHandler {
        return createSdkSettings(scope, holder)
    }
}

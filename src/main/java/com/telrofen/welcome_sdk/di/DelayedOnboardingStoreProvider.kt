/*
 * Exposes the OnboardingRepository from IncodeWelcome's delayedOnboardingRepositoryComponent,
 * reaching IncodeWelcome through the graph. As a single, the repository seen at first resolution
 * is kept.
 */
package com.telrofen.welcome_sdk.di

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.delayed_onboarding.OnboardingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DelayedOnboardingStoreProvider : (Scope, ParametersHolder) -> OnboardingRepository {
    private fun createDelayedOnboardingStore(scope: Scope, parameters: ParametersHolder): OnboardingRepository {
        // IncodeWelcome must be resolvable here; its binding in ModuleConfigurator returns
        // IncodeWelcome.instance.
        return scope.get<IncodeWelcome>().delayedOnboardingRepositoryComponent.onboardingRepository()
    }

    override fun invoke(scope: Scope, holder: ParametersHolder): OnboardingRepository {
        return createDelayedOnboardingStore(scope, holder)
    }
}

/*
 * Bridges the static IncodeWelcome.instance into Koin so other providers can reach it with
 * scope.get. As a single, the graph keeps the instance read at first resolution.
 */
package com.telrofen.welcome_sdk.di

import com.telrofen.welcome_sdk.IncodeWelcome
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IncodeWelcomeProvider : (Scope, ParametersHolder) -> IncodeWelcome {
    private fun createIncodeWelcome(scope: Scope, parameters: ParametersHolder): IncodeWelcome {
        return IncodeWelcome.instance
    }

    override fun invoke(scope: Scope, holder: ParametersHolder): IncodeWelcome {
        return createIncodeWelcome(scope, holder)
    }
}

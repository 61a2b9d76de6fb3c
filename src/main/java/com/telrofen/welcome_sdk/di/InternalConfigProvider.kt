/*
 * Reads internalConfig from the graph's IncodeWelcome. ModuleConfigurator binds it as a factory,
 * so the read happens again on every request.
 */
package com.telrofen.welcome_sdk.di

import com.telrofen.welcome_sdk.IncodeWelcome
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InternalConfigProvider : (Scope, ParametersHolder) -> IncodeWelcome.InternalConfig {
    private fun createInternalConfig(scope: Scope, parameters: ParametersHolder): IncodeWelcome.InternalConfig {
        // No copy is cached in the graph; each resolution returns the property's current value.
        return scope.get<IncodeWelcome>().internalConfig
    }

    override fun invoke(scope: Scope, holder: ParametersHolder): IncodeWelcome.InternalConfig {
        return createInternalConfig(scope, holder)
    }
}

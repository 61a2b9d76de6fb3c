/*
 * Koin definition that builds a DefaultAnalyticsRegistry and hands it out as the AnalyticsRegistry
 * interface.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.analytics.AnalyticsRegistry
import com.bravirex.sdk_components.analytics.DefaultAnalyticsRegistry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnalyticsRegistryDefinition : Function2<Scope, ParametersHolder, AnalyticsRegistry> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsRegistry =
        with(scope) {
            // Both constructor arguments are looked up in the scope by their parameter types, so
            // each type must already be registered or resolution throws.
            DefaultAnalyticsRegistry(
                get(),
                get()
            )
        }
}

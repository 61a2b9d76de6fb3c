/*
 * Koin definition that builds a DefaultNavigationDestinationFactory and exposes it as
 * NavigationDestinationFactory.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.featue_common.navigation.NavigationDestinationFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NavigationDestinationFactoryDefinition : Function2<Scope, ParametersHolder, NavigationDestinationFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NavigationDestinationFactory =
        with(scope) {
            // Both arguments are resolved from the scope by constructor parameter type.
            DefaultNavigationDestinationFactory(
                get(),
                get()
            )
        }
}

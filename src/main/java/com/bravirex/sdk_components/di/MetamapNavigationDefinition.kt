/*
 * Koin definition that builds MetamapNavigation from a VerificationActivity passed in by the
 * caller and a NavigationDestinationFactory taken from the scope.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.navigation.NavigationDestinationFactory
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MetamapNavigationDefinition : Function2<Scope, ParametersHolder, MetamapNavigation> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MetamapNavigation {
        // The activity must be supplied as a parameter at resolution time, because parameters.get
        // throws when no value of that type was passed.
        return MetamapNavigation(
            parameters.get<VerificationActivity>(),
            scope.get<NavigationDestinationFactory>()
        )
    }
}

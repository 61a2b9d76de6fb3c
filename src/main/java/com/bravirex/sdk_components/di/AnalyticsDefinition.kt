/*
 * Koin definition that returns the Analytics object itself instead of building one, so each
 * resolution yields that same instance.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.analytics.events.Analytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnalyticsDefinition : Function2<Scope, ParametersHolder, Analytics> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Analytics = Analytics
}

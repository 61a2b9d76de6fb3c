package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.analytics.events.Analytics
import com.bravirex.sdk_components.koin.core.parameter.ParametersHolder
import com.bravirex.sdk_components.koin.core.scope.Scope

internal object AnalyticsDefinition : Function2<Scope, ParametersHolder, Analytics> {
    /**
     * Returns the existing Analytics object; nothing is constructed here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Analytics = Analytics
}

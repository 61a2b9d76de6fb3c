/*
 * Koin definition that ignores the scope and parameters and constructs a fresh, dependency-free
 * PrefetchDataSaveStateHandler on each invocation.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataSaveStateHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrefetchDataSaveStateHandlerDefinition : Function2<Scope, ParametersHolder, PrefetchDataSaveStateHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PrefetchDataSaveStateHandler = PrefetchDataSaveStateHandler()
}

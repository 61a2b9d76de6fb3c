package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.DefaultDispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides definition of [CoroutineDispatcherProvider]
 */
internal val CoroutineDispatcherProviderDefinition: Scope.(ParametersHolder) -> CoroutineDispatcherProvider = {
    DefaultDispatchers()
}

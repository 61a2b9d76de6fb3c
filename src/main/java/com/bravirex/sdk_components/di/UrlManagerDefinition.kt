package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides definition of [UrlManager]
 */
internal val UrlManagerDefinition: Scope.(ParametersHolder) -> UrlManager = {
    UrlManager(get<PrefetchDataHolder>())
}

package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.merlin.MerlinManager
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides definition of [MerlinManager]
 */
internal val MerlinManagerDefinition: Scope.(ParametersHolder) -> MerlinManager = { MerlinManager(get<ApiRequestManager>()) }

package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.koin.core.parameter.ParametersHolder
import com.bravirex.sdk_components.koin.core.scope.Scope

/**
 * Provides definition of [DiscInfo]
 */
internal val DiscInfoDefinition: Scope.(ParametersHolder) -> DiscInfo = { DiscInfo(get<Application>()) }

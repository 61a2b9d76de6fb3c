package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides definition of [DiscInfo]
 */
internal val DiscInfoDefinition: Scope.(ParametersHolder) -> DiscInfo = { DiscInfo(get<Application>()) }

package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import com.bravirex.sdk_components.koin.core.parameter.ParametersHolder
import com.bravirex.sdk_components.koin.core.scope.Scope

/**
 * Provides definition of [SystemInfo]
 */
internal val SystemInfoDefinition: Scope.(ParametersHolder) -> SystemInfo = { SystemInfo(get<Application>()) }

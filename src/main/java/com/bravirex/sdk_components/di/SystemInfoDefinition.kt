package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides definition of [SystemInfo]
 */
internal val SystemInfoDefinition: Scope.(ParametersHolder) -> SystemInfo = { SystemInfo(get<Application>()) }

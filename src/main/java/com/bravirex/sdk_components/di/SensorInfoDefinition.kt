package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides definition of [SensorInfo]
 */
internal val SensorInfoDefinition: Scope.(ParametersHolder) -> SensorInfo = { SensorInfo(get<Application>()) }

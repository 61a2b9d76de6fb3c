package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.BatteryInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides definition of [BatteryInfo]
 */
internal val BatteryInfoDefinition: Scope.(ParametersHolder) -> BatteryInfo = { BatteryInfo(get<Application>()) }

package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides definition of [CarrierInfo]
 */
internal val CarrierInfoDefinition: Scope.(ParametersHolder) -> CarrierInfo = { CarrierInfo(get<Application>()) }

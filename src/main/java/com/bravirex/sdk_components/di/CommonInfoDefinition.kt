package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import com.bravirex.sdk_components.koin.core.parameter.ParametersHolder
import com.bravirex.sdk_components.koin.core.scope.Scope

/**
 * Provides definition of [CommonInfo]
 */
internal val CommonInfoDefinition: Scope.(ParametersHolder) -> CommonInfo = { CommonInfo(get<Application>()) }

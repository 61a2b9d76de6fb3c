package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides definition of [CommonInfo]
 */
internal val CommonInfoDefinition: Scope.(ParametersHolder) -> CommonInfo = { CommonInfo(get<Application>()) }

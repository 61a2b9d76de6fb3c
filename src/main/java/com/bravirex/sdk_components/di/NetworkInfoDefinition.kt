package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides definition of [NetworkInfo]
 */
internal val NetworkInfoDefinition: Scope.(ParametersHolder) -> NetworkInfo = { NetworkInfo(get<Application>()) }

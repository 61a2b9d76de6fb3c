package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides definition of [BlueToothInfo]
 */
internal val BlueToothInfoDefinition: Scope.(ParametersHolder) -> BlueToothInfo = {
    BlueToothInfo(get<Application>())
}

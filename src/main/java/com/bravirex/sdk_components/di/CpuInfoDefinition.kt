package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.core.utils.device_info.CpuInfo
import com.bravirex.sdk_components.koin.core.parameter.ParametersHolder
import com.bravirex.sdk_components.koin.core.scope.Scope

/**
 * Provides definition of [CpuInfo]
 */
internal val CpuInfoDefinition: Scope.(ParametersHolder) -> CpuInfo = { CpuInfo() }

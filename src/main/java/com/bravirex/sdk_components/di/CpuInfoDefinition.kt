package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.core.utils.device_info.CpuInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides definition of [CpuInfo]
 */
internal val CpuInfoDefinition: Scope.(ParametersHolder) -> CpuInfo = { CpuInfo() }

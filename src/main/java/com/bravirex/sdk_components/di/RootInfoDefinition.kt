package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import com.bravirex.sdk_components.core.utils.device_info.RootInfo
import com.bravirex.sdk_components.koin.core.parameter.ParametersHolder
import com.bravirex.sdk_components.koin.core.scope.Scope

/**
 * Provides definition of [RootInfo]
 */
internal val RootInfoDefinition: Scope.(ParametersHolder) -> RootInfo = { RootInfo(get<CommonInfo>()) }

package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import com.bravirex.sdk_components.core.utils.device_info.RootInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope

/**
 * Provides definition of [RootInfo]
 */
internal val RootInfoDefinition: Scope.(ParametersHolder) -> RootInfo = { RootInfo(get<CommonInfo>(), androidApplication()) }

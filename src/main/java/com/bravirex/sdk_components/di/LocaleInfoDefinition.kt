package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides definition of [LocaleInfo]
 */
internal val LocaleInfoDefinition: Scope.(ParametersHolder) -> LocaleInfo = { LocaleInfo(get<Application>()) }

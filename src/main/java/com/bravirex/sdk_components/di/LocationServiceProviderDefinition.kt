package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceProvider
import com.bravirex.sdk_components.feature.location.locationservice.MetaMapLocationProvider
import com.bravirex.sdk_components.koin.android.ext.koin.androidApplication
import com.bravirex.sdk_components.koin.core.parameter.ParametersHolder
import com.bravirex.sdk_components.koin.core.scope.Scope

/**
 * Provides definition of [LocationServiceProvider]
 */
internal val LocationServiceProviderDefinition: Scope.(ParametersHolder) -> LocationServiceProvider = {
    MetaMapLocationProvider(androidApplication())
}

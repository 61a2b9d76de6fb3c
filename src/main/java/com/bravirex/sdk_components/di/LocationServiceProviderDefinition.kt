package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceProvider
import com.bravirex.sdk_components.feature.location.locationservice.MetaMapLocationProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides definition of [LocationServiceProvider]
 */
internal val LocationServiceProviderDefinition: Scope.(ParametersHolder) -> LocationServiceProvider = {
    MetaMapLocationProvider(androidApplication())
}

/*
 * Assembles the location view model from an upload repository, dispatcher provider,
 * location-update repository and location service provider, all fetched by type from the Koin
 * scope.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ObjectPropertyName")
internal val LocationViewModelFactory: (Scope, ParametersHolder) -> LocationViewModel = {scope, _ ->

    LocationViewModel(
        uploadRepo = scope.get(),
        coroutineDispatcherProvider = scope.get(),
        locationUpdateRuntimeRepo = scope.get(),
        locationServiceProvider = scope.get()
    )
}

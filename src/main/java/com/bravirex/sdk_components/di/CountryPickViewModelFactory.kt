/*
 * Supplies Koin with a country picker view model, pulling both constructor dependencies from the
 * calling scope by type.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition parameters are ignored.
 */
@Suppress("ObjectPropertyName")
internal val CountryPickViewModelFactory: (Scope, ParametersHolder) -> CountryPickViewModel = {scope, _ ->

    CountryPickViewModel(
        prefetchDataHolder = scope.get(),
        countriesRepo = scope.get()
    )
}

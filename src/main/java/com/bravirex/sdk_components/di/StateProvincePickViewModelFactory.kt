package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickViewModel
import com.bravirex.sdk_components.koin.core.parameter.ParametersHolder
import com.bravirex.sdk_components.koin.core.scope.Scope

/**
 * Takes no dependencies; both the scope and the parameters are ignored.
 */
@Suppress("ObjectPropertyName")
internal val StateProvincePickViewModelFactory: (Scope, ParametersHolder) -> StateProvincePickViewModel = {_,_ ->

    StateProvincePickViewModel()
}

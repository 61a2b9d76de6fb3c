/*
 * Returns a fresh state/province picker view model with no injected dependencies, ignoring both
 * the scope and any parameters Koin passes.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ObjectPropertyName")
internal val StateProvincePickViewModelFactory: (Scope, ParametersHolder) -> StateProvincePickViewModel = {_,_ ->

    StateProvincePickViewModel()
}

/*
 * Builds the email view model from a saved-state object resolved by type from the calling Koin
 * scope.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.feature.email.EmailSharedVm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ObjectPropertyName")
internal val EmailSharedVmFactory: (Scope, ParametersHolder) -> EmailSharedVm = {scope, _ ->

    EmailSharedVm(savedState = scope.get())
}

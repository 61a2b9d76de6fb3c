/*
 * Builds the verification view model from five dependencies resolved by type in the calling scope,
 * including analytics, saved state, prefetched data and a socket manager.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ObjectPropertyName")
internal val VerificationVmFactory: (Scope, ParametersHolder) -> VerificationVm = {scope, _ ->

    VerificationVm(
        analyticsRegistry = scope.get(),
        savedStateHandle = scope.get(),
        prefetchDataSaveStateHandler = scope.get(),
        prefetchDataHolder = scope.get(),
        socketManager = scope.get()
    )
}

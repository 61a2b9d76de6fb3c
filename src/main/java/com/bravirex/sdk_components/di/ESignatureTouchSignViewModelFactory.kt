/*
 * Creates the touch-signature view model from three scope-resolved dependencies; each needs a
 * matching Koin definition or creation fails.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.feature.esign.ESignatureTouchSignViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Any passed parameters are discarded here.
 */
@Suppress("ObjectPropertyName")
internal val ESignatureTouchSignViewModelFactory: (Scope, ParametersHolder) -> ESignatureTouchSignViewModel = {scope, _ ->

    ESignatureTouchSignViewModel(
        repo = scope.get(),
        prefetchDataHolder = scope.get(),
        coroutineDispatcherProvider = scope.get()
    )
}

/*
 * Builds a ViewModelProvider.Factory whose single initializer creates DocSkipVm through
 * DocSkipVmInitializer; the object is a no-argument function, so each invocation builds a new
 * factory.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

internal object DocSkipVmFactory :
    (() -> ViewModelProvider.Factory) {
    override fun invoke() =
        InitializerViewModelFactoryBuilder()
            .apply {
                addInitializer(
                    DocSkipVm::class,
                    DocSkipVmInitializer
                )
            }.build()
}

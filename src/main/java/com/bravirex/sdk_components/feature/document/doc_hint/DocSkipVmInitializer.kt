/*
 * Creates DocSkipVm from the doc hint repository and prefetch data holder held by
 * DependencyProvider, without reading the CreationExtras it receives.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import androidx.lifecycle.viewmodel.CreationExtras

import com.bravirex.sdk_components.core.DependencyProvider

internal object DocSkipVmInitializer :
    ((CreationExtras) -> DocSkipVm) {
    override fun invoke(extras: CreationExtras) =
        DocSkipVm(
            DependencyProvider.repoModule.docHintRepository,
            DependencyProvider.toolsModule.prefetchDataHolder
        )
}

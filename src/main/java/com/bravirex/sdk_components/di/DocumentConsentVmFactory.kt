/*
 * Creates a DocumentConsentViewModel from three dependencies looked up in the given Koin scope,
 * one get call per constructor argument, including a CoroutineDispatcherProvider.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DocumentConsentVmFactory : (Scope, ParametersHolder) -> DocumentConsentViewModel {
    override fun invoke(viewModel: Scope, params: ParametersHolder): DocumentConsentViewModel {
        // Resolution runs on every invocation, so each call builds a new view model wired to
        // whatever the scope supplies at that moment.
        return DocumentConsentViewModel(
            viewModel.get<DocUploadRepository>(),
            viewModel.get<PrefetchDataHolder>(),
            viewModel.get<CoroutineDispatcherProvider>()
        )
    }
}

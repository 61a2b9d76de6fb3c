package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Internal factory for creating [DocSkipVm] instances.
 * This factory ensures that the ViewModel is created with its required dependencies.
 */
internal object DocSkipVmFactory : (Scope, ParametersHolder) -> DocSkipVm {

    override fun invoke(viewModel: Scope, it: ParametersHolder): DocSkipVm {
        // Use Koin's 'get()' to resolve the dependencies.
        val repository: DocHintRepository = viewModel.get()
        // The declared types drive get's type inference; removing them leaves nothing to infer
        // from.
        val prefetchedData : PrefetchDataHolder = viewModel.get()

        // Order must match the DocSkipVm constructor, repository first.
        return DocSkipVm(repository, prefetchedData)
    }
}

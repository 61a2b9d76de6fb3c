/*
 * Creates a DocUploadVm by resolving its four collaborators from the Koin scope passed in. Because
 * it implements the (Scope, ParametersHolder) function type, this object can serve as a Koin
 * definition lambda.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.common.repo.DocumentConsentRuntimeRepo
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DocUploadVmFactory : (Scope, ParametersHolder) -> DocUploadVm {
    override fun invoke(viewModel: Scope, params: ParametersHolder): DocUploadVm {
        // Each explicit type argument picks the binding for its positional constructor slot, and
        // Koin's get throws if that type is not registered.
        return DocUploadVm(
            viewModel.get<DocUploadRepository>(),
            viewModel.get<PrefetchDataHolder>(),
            viewModel.get<DocumentConsentRuntimeRepo>(),
            viewModel.get<CountriesRepo>()
        )
    }
}

package com.bravirex.sdk_components.di

import androidx.lifecycle.SavedStateHandle
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating PhoneInputVM instances with Koin dependency injection.
 *
 * This factory is responsible for instantiating the PhoneInputVM with all required dependencies,
 * including the PhoneVerificationRepo, the PrefetchDataHolder for prefetched data,
 * and SavedStateHandle for state preservation.
 */
internal object PhoneInputVmFactory: (Scope, ParametersHolder) -> PhoneInputVM {
    /**
     * Fits Koin's definition shape Scope.(ParametersHolder) -> T, so this object registers
     * directly; each call builds a new instance.
     */
    override fun invoke(viewModel: Scope, it: ParametersHolder): PhoneInputVM {
        // SavedStateHandle comes from the same scope, so it must be resolvable there when this
        // runs.
        return PhoneInputVM(
            viewModel.get<PhoneVerificationRepo>(),
            viewModel.get<PrefetchDataHolder>(),
            viewModel.get<SavedStateHandle>()
        )
    }
}

package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating SmsCodeInputVM instances with Koin dependency injection.
 * 
 * The factory is responsible for:
 * - Injecting the PhoneVerificationRepo dependency
 * - Injecting the PrefetchDataHolder
 * - Creating the ViewModel
 */
internal object SmsCodeInputVmFactory : (Scope, ParametersHolder) -> SmsCodeInputVM {
    /**
     * Each call returns a fresh SmsCodeInputVM; nothing is cached in this object.
     */
    override fun invoke(viewModel: Scope, it: ParametersHolder): SmsCodeInputVM {
        // Arguments are positional: keep them in constructor order when either dependency changes.
        return SmsCodeInputVM(
            viewModel.get<PhoneVerificationRepo>(),
            viewModel.get<PrefetchDataHolder>()
        )
    }
}

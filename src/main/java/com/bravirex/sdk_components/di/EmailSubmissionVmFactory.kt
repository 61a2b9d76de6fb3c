/*
 * Creates an EmailSubmissionVm by pulling its email repository, prefetched data holder and
 * dispatcher provider from the supplied Koin scope.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionVm
import com.bravirex.sdk_components.feature_data.email.domain.repo.EmailVerificationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmailSubmissionVmFactory : (Scope, ParametersHolder) -> EmailSubmissionVm {
    override fun invoke(viewModel: Scope, params: ParametersHolder): EmailSubmissionVm {
        // Argument order must match the EmailSubmissionVm constructor, while the generic type on
        // each get, not its position, decides which dependency is looked up.
        return EmailSubmissionVm(
            viewModel.get<EmailVerificationRepository>(),
            viewModel.get<PrefetchDataHolder>(),
            viewModel.get<CoroutineDispatcherProvider>()
        )
    }
}

/*
 * Pulls the IncodeWelcomeRepository out of IncodeWelcome's incodeWelcomeRepositoryComponent,
 * getting IncodeWelcome from the graph rather than the static.
 */
package com.telrofen.welcome_sdk.di

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IncodeWelcomeRepositoryProvider : (Scope, ParametersHolder) -> IncodeWelcomeRepository {
    private fun createIncodeWelcomeRepository(scope: Scope, parameters: ParametersHolder): IncodeWelcomeRepository {
        // This is bound as a single, so once it is resolved, a later change to incodeRepository on
        // the component does not reach the graph.
        return scope.get<IncodeWelcome>().incodeWelcomeRepositoryComponent.incodeRepository
    }

    override fun invoke(scope: Scope, holder: ParametersHolder): IncodeWelcomeRepository {
        return createIncodeWelcomeRepository(scope, holder)
    }
}

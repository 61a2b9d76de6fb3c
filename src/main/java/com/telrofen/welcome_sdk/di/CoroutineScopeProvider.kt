/*
 * Builds a new CoroutineScope backed by a SupervisorJob, so one failing child does not cancel its
 * siblings. It is bound as a qualified single, so requesters share one scope.
 */
package com.telrofen.welcome_sdk.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoroutineScopeProvider : (Scope, ParametersHolder) -> CoroutineScope {
    private fun createCoroutineScope(scope: Scope, parameters: ParametersHolder): CoroutineScope {
        // No dispatcher is set, so launches in this scope default to Dispatchers.Default.
        return CoroutineScope(SupervisorJob())
    }

    override fun invoke(scope: Scope, holder: ParametersHolder): CoroutineScope {
        return createCoroutineScope(scope, holder)
    }
}

/*
 * Builds a PrsManager for Koin around the ApiRequestManager resolved from the calling scope.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.prs.PrsManager
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrsManagerFactory : Function2<Scope, ParametersHolder, PrsManager> {
    override fun invoke(scope: Scope, it: ParametersHolder): PrsManager {
        // The lookup uses no qualifier, so an unqualified ApiRequestManager definition must be
        // reachable from this scope.
        return PrsManager(
            apiRequestManager = scope.get(
                clazz = ApiRequestManager::class,
                qualifier = null,
                parameters = null
            )
        )
    }
}

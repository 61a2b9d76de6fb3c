/*
 * Builds a ReUsageManager for Koin from the scope's PrefetchDataHolder, the same type that
 * CrashReporterFactory injects into the crash reporter.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.reusage.ReUsageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReUsageManagerFactory : Function2<Scope, ParametersHolder, ReUsageManager> {
    override fun invoke(scope: Scope, it: ParametersHolder): ReUsageManager {
        // Caller parameters are ignored, and only the unqualified holder is used.
        return ReUsageManager(
            prefetchDataHolder = scope.get(
                clazz = PrefetchDataHolder::class,
                qualifier = null,
                parameters = null
            )
        )
    }
}

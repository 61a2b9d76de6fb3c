/*
 * Builds the crash reporter for Koin: a Sentry-backed CrashReporter assembled from the Application
 * and PrefetchDataHolder resolved from the same scope, ignoring any caller parameters.
 */
package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import com.bravirex.sdk_components.crash_reporter.reporter.SentryCrashReporter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition shape, Scope.(ParametersHolder) -> T, so the object itself can be
 * passed wherever a definition lambda is expected.
 */
object CrashReporterFactory : Function2<Scope, ParametersHolder, CrashReporter> {
    override fun invoke(scope: Scope, it: ParametersHolder): CrashReporter {
        return SentryCrashReporter(
            application = scope.get(
                clazz = Application::class,
                qualifier = null,
                parameters = null
            ),
            prefetchDataHolder = scope.get(
                clazz = PrefetchDataHolder::class,
                qualifier = null,
                parameters = null
            )
        )
    }

}

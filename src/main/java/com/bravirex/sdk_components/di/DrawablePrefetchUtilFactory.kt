/*
 * Supplies Koin with a DrawablePrefetchUtil bound to the application context rather than to any
 * activity.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.feature.prefetch.DrawablePrefetchUtil
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DrawablePrefetchUtilFactory : Function2<Scope, ParametersHolder, DrawablePrefetchUtil> {
    override fun invoke(scope: Scope, it: ParametersHolder): DrawablePrefetchUtil {
        // androidApplication() requires an Android context to have been registered with Koin at
        // startup.
        return DrawablePrefetchUtil(
            context = scope.androidApplication()
        )
    }
}

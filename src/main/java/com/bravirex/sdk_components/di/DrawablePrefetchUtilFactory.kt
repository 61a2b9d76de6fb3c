package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.feature.prefetch.DrawablePrefetchUtil
import com.bravirex.sdk_components.koin.android.ext.koin.androidApplication
import com.bravirex.sdk_components.koin.core.parameter.ParametersHolder
import com.bravirex.sdk_components.koin.core.scope.Scope

object DrawablePrefetchUtilFactory : Function2<Scope, ParametersHolder, DrawablePrefetchUtil> {
    override fun invoke(scope: Scope, it: ParametersHolder): DrawablePrefetchUtil {
        // Gets the Application context, not an activity, so the util holds no short-lived
        // activity.
        return DrawablePrefetchUtil(
            context = scope.androidApplication()
        )
    }
}

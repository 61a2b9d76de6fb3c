/*
 * Supplies Koin with a SharedPreferenceManager constructed from the Application that Koin holds as
 * its Android context.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.shared_pref.SharedPreferenceManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SharedPreferenceManagerFactory : Function2<Scope, ParametersHolder, SharedPreferenceManager> {
    override fun invoke(scope: Scope, it: ParametersHolder): SharedPreferenceManager {
        // Resolution fails if no Android context was given to Koin when it was started.
        return SharedPreferenceManager(
            application = scope.androidApplication()
        )
    }
}

/*
 * Produces a String from AppInfo.getAppName using the Koin-held application's context. It is bound
 * as a single, so it is computed once per container.
 */
package com.telrofen.welcome_sdk.di

import com.telrofen.welcome_sdk.commons.utils.AppInfo
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppNameProvider : (Scope, ParametersHolder) -> String {
    private fun createAppName(scope: Scope, parameters: ParametersHolder): String {
        // androidApplication() throws unless Koin was started with an Android application.
        return AppInfo.getAppName(scope.androidApplication().applicationContext)
    }

    override fun invoke(scope: Scope, holder: ParametersHolder): String {
        return createAppName(scope, holder)
    }
}

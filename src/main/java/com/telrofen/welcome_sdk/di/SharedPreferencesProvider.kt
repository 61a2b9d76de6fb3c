/*
 * Opens the SDK's private SharedPreferences file from the Koin Android context and binds it as a
 * single shared across the container.
 */
package com.telrofen.welcome_sdk.di

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedPreferencesProvider : (Scope, ParametersHolder) -> SharedPreferences {
    private fun createSharedPreferences(scope: Scope, parameters: ParametersHolder): SharedPreferences {
        // MODE_PRIVATE limits the file to this app. Changing the file name would point the SDK at
        // a different file without the stored entries.
        return scope.androidContext().getSharedPreferences("com.telrofen.welcome_sdk.PREFERENCE_FILE", Context.MODE_PRIVATE)
    }

    override fun invoke(scope: Scope, holder: ParametersHolder): SharedPreferences {
        return createSharedPreferences(scope, holder)
    }
}

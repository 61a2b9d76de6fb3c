/*
 * Loads the country list with LocalDataSource.getCountries, using the Koin Android context. It is
 * bound as a single List<CountryInfo>, so the load runs once and all later injections share that
 * list.
 */
package com.telrofen.welcome_sdk.di

import com.telrofen.welcome_sdk.data.local.CountryInfo
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OnboardingItemsProvider : (Scope, ParametersHolder) -> List<CountryInfo> {
    private fun createOnboardingItems(scope: Scope, parameters: ParametersHolder): List<CountryInfo> {
        // androidContext() throws if Koin was started without an Android context.
        return LocalDataSource.getCountries(scope.androidContext())
    }

    override fun invoke(scope: Scope, holder: ParametersHolder): List<CountryInfo> {
        return createOnboardingItems(scope, holder)
    }
}

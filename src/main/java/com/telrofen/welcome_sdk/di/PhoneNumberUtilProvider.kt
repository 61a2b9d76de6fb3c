/*
 * Creates libphonenumber's PhoneNumberUtil from the application context. As a single, it is built
 * on first use and reused for the container's life.
 */
package com.telrofen.welcome_sdk.di

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication

internal object PhoneNumberUtilProvider : (Scope, ParametersHolder) -> PhoneNumberUtil {
    private fun createPhoneNumberUtil(scope: Scope, parameters: ParametersHolder): PhoneNumberUtil {
        // The application context is passed so that the long-lived single does not hold a
        // shorter-lived Context.
        return PhoneNumberUtil.createInstance(scope.androidApplication().applicationContext)
    }

    override fun invoke(scope: Scope, holder: ParametersHolder): PhoneNumberUtil {
        return createPhoneNumberUtil(scope, holder)
    }
}

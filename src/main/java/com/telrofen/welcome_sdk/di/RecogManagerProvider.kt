/*
 * Returns the RecogManager held by IncodeWelcome's incodeWelcomeRepositoryComponent. It is bound
 * as a single.
 */
package com.telrofen.welcome_sdk.di

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.RecogManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecogManagerProvider : (Scope, ParametersHolder) -> RecogManager {
    private fun createRecogManager(scope: Scope, parameters: ParametersHolder): RecogManager {
        // This reads IncodeWelcome.instance directly instead of using scope.get; the graph's
        // IncodeWelcome binding is built from that same property.
        return IncodeWelcome.instance.incodeWelcomeRepositoryComponent.recogManager
    }

    override fun invoke(scope: Scope, holder: ParametersHolder): RecogManager {
        return createRecogManager(scope, holder)
    }
}

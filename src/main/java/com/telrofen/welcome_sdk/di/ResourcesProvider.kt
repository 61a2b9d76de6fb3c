/*
 * Hands out the Resources of the Context the graph resolves. It is bound as a factory, so each
 * injection reads them again from that Context.
 */
package com.telrofen.welcome_sdk.di

import android.content.Context
import android.content.res.Resources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResourcesProvider : (Scope, ParametersHolder) -> Resources {
    private fun createResources(scope: Scope, parameters: ParametersHolder): Resources {
        return scope.get<Context>().resources
    }

    override fun invoke(scope: Scope, holder: ParametersHolder): Resources {
        return createResources(scope, holder)
    }
}

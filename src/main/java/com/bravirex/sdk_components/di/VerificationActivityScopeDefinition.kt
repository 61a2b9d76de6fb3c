/*
 * Koin definition that creates a new, empty VerificationActivityScope on each call, using neither
 * the scope nor the parameters.
 */
package com.bravirex.sdk_components.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerificationActivityScopeDefinition : Function2<Scope, ParametersHolder, VerificationActivityScope> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VerificationActivityScope = VerificationActivityScope()
}

/*
 * Hands out dependencies from one Koin scope tied to VerificationActivity until that scope is
 * closed.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.koin.SdkKoinContext
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Обеспечивает разделение инстанса зависимости (например, интерактора) между фрагментами
 * одно верификации в одном активити.
 * */
class VerificationActivityScope : SdkKoinComponent {
    /**
     * An open scope with this id is reused before a new one is created, so separate holders share
     * it. The cached value still points to the closed scope after close().
     */
    val scope: Scope by lazy {
        val scopeId = VerificationActivity::class.java.name
        val qualifier = TypeQualifier(VerificationActivity::class)
        getKoin().getScopeOrNull(scopeId) ?: getKoin().createScope(scopeId, qualifier)
    }

    inline fun <reified T : Any> get(
        qualifier: Qualifier? = null,
        noinline parameters: ParametersDefinition? = null,
    ): T {
        return scope.get(qualifier = qualifier, parameters = parameters)
    }

    fun close() {
        // The registration check runs first so that the lazy scope is not created when there is no
        // SDK context. The closed check prevents closing the scope twice.
        if (SdkKoinContext.isRegistered() && !scope.closed) {
            scope.close()
        }
    }
}

/*
 * Supplies the system AccessibilityManager to Koin by resolving a Context from the scope.
 * ModuleConfigurator binds it as a factory, so each injection repeats the lookup.
 */
package com.telrofen.welcome_sdk.di

import android.content.Context
import android.view.accessibility.AccessibilityManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccessibilityManagerProvider : (Scope, ParametersHolder) -> AccessibilityManager {
    private fun createAccessibilityManager(scope: Scope, parameters: ParametersHolder): AccessibilityManager {
        // Needs a Context binding in the graph; Koin's get throws if none is declared.
        return scope.get<Context>().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    }

    override fun invoke(scope: Scope, holder: ParametersHolder): AccessibilityManager {
        return createAccessibilityManager(scope, holder)
    }
}

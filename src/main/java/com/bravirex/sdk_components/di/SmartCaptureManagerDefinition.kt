/*
 * Koin definition that returns the SmartCaptureManager object itself, so every consumer,
 * DocumentSmartProcessor included, receives that same instance.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.smart_capture.SmartCaptureManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SmartCaptureManagerDefinition : Function2<Scope, ParametersHolder, SmartCaptureManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SmartCaptureManager = SmartCaptureManager
}

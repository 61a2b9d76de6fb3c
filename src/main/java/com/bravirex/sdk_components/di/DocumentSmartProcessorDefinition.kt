/*
 * Koin definition that builds a DocumentSmartProcessor from the Application held by Koin and the
 * SmartCaptureManager resolved from the scope.
 */
package com.bravirex.sdk_components.di

import android.app.Application

import com.bravirex.sdk_components.common.managers.smart_capture.SmartCaptureManager
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DocumentSmartProcessorDefinition : Function2<Scope, ParametersHolder, DocumentSmartProcessor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DocumentSmartProcessor = with(scope) {
        // androidApplication() works only when Koin was started with an Android context and throws
        // otherwise, so this definition cannot resolve outside that setup.
        val application: Application = androidApplication()
        DocumentSmartProcessor(
            application,
            get<SmartCaptureManager>()
        )
    }
}

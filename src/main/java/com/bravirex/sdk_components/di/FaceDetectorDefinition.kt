/*
 * Koin definition that creates a FaceDetector from the Application held by Koin.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.FaceDetector
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FaceDetectorDefinition : Function2<Scope, ParametersHolder, FaceDetector> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FaceDetector = with(scope) {
        // Each invocation constructs a new detector; whether one is shared depends on how this
        // definition is registered in a module.
        com.bravirex.sdk_components.featue_common.ui.camera.face_detection.FaceDetector(androidApplication())
    }
}

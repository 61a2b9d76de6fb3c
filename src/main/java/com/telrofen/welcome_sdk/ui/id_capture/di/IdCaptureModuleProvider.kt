/*
 * Provides the id capture Koin module only when the camera dependency exists; otherwise it returns
 * an empty module, so callers always get a module to load.
 */
package com.telrofen.welcome_sdk.ui.id_capture.di

import com.telrofen.welcome_sdk.ui.camera.IncodeCameraProvider
import org.koin.core.module.Module
import org.koin.dsl.module

object IdCaptureModuleProvider {
    fun optionalIdCaptureModule(): Module {
        return if (IncodeCameraProvider.doesCameraDependencyExist()) {
            idCaptureModule()
        } else {
            module {
                // no-op
            }
        }
    }
}

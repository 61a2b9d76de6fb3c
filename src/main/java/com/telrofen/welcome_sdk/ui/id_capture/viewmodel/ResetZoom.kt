/*
 * Camera action that resets the zoom of an IncodeCamera of any type parameter.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCamera

object ResetZoom : (IncodeCamera<*>) -> Unit {
    override fun invoke(camera: IncodeCamera<*>) {
        camera.resetCameraZoom()
    }
}

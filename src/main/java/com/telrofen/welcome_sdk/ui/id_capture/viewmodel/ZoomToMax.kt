/*
 * Camera action that zooms an IncodeCamera of any type parameter to its maximum.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCamera

object ZoomToMax : (IncodeCamera<*>) -> Unit {
    override fun invoke(camera: IncodeCamera<*>) {
        camera.zoomCameraToMax()
    }
}

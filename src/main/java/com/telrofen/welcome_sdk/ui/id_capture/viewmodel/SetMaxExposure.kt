/*
 * Stateless camera action that calls setMaxExposureCompensation on the given camera each time it
 * is invoked.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCamera

internal object SetMaxExposure : (IncodeCamera<*>) -> Unit {
    override fun invoke(camera: IncodeCamera<*>) {
        camera.setMaxExposureCompensation()
    }
}

/*
 * Camera action that applies the exposure value fixed at construction to any IncodeCamera,
 * whatever its type argument.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCamera

internal class SetExposure(private val exposure: Int) : (IncodeCamera<*>) -> Unit {
    override fun invoke(camera: IncodeCamera<*>) {
        camera.setExposure(exposure)
    }
}

/*
 * Function object with no state that resets the given camera's zoom; ZoomToMax is its counterpart
 * that zooms to the maximum.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import com.telrofen.camera.IncodeCamera

private object ResetZoom : (IncodeCamera<*>) -> Unit {
    private fun `resetZoom`(
        `camera`: IncodeCamera<*>,
    ) {
        `camera`.resetCameraZoom()
    }

    override fun invoke(`camera`: IncodeCamera<*>) {
        `resetZoom`(
            `camera` = `camera`,
        )
    }
}

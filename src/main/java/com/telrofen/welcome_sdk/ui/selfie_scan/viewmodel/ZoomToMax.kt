/*
 * Function object that zooms the given camera to its maximum; ResetZoom is the counterpart that
 * resets the camera's zoom.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import com.telrofen.camera.IncodeCamera

private object ZoomToMax : (IncodeCamera<*>) -> Unit {
    private fun `zoomToMax`(
        `camera`: IncodeCamera<*>,
    ) {
        `camera`.zoomCameraToMax()
    }

    override fun invoke(`camera`: IncodeCamera<*>) {
        `zoomToMax`(
            `camera` = `camera`,
        )
    }
}

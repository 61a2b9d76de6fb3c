/*
 * Resets the zoom ratio to 1.0, blocking the caller until the change completes.
 */
package com.telrofen.camera

internal object CameraZoomReset : (IncodeCamera.InstanceHolder) -> Void? {
    override fun invoke(holder: IncodeCamera.InstanceHolder) =
            holder.cameraControl.setZoomRatio(1.0f).get()
}

/*
 * Zooms to the current maximum ratio and waits for completion; throws if no zoom state exists yet.
 */
package com.telrofen.camera

internal object CameraZoomToMax : (IncodeCamera.InstanceHolder) -> Void? {
    override fun invoke(holder: IncodeCamera.InstanceHolder) =
            holder.cameraControl.setZoomRatio(holder.cameraInfo.zoomState.value!!.maxZoomRatio).get()
}

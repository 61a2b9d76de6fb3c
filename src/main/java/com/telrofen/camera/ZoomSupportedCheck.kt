/*
 * Zoom counts as supported only when max ratio exceeds min; no zoom state means unsupported.
 */
package com.telrofen.camera

internal object ZoomSupportedCheck : (IncodeCamera.InstanceHolder) -> Boolean {
    override fun invoke(holder: IncodeCamera.InstanceHolder) =
            holder.cameraInfo.zoomState.value?.run { maxZoomRatio > minZoomRatio } ?: false
}

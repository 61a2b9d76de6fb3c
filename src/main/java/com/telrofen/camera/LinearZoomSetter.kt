/*
 * Applies the linear zoom given at construction and blocks; values outside 0 to 1 make get()
 * throw.
 */
package com.telrofen.camera

internal class LinearZoomSetter(private val linearZoom: Float) : (IncodeCamera.InstanceHolder) -> Void? {
    override fun invoke(holder: IncodeCamera.InstanceHolder) =
            holder.cameraControl.setLinearZoom(linearZoom).get()
}

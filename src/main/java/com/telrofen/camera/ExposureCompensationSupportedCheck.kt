/*
 * Reports whether the camera supports exposure compensation, as read from its exposure state.
 */
package com.telrofen.camera

internal object ExposureCompensationSupportedCheck : (IncodeCamera.InstanceHolder) -> Boolean {
    override fun invoke(holder: IncodeCamera.InstanceHolder) =
            holder.cameraInfo.exposureState.isExposureCompensationSupported
}

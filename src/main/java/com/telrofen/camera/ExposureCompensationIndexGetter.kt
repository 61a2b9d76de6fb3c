/*
 * Reads the current exposure compensation index, counted in steps of the exposure state's step
 * size.
 */
package com.telrofen.camera

internal object ExposureCompensationIndexGetter : (IncodeCamera.InstanceHolder) -> Int {

    override fun invoke(holder: IncodeCamera.InstanceHolder): Int =
            holder.cameraInfo.exposureState.exposureCompensationIndex
}

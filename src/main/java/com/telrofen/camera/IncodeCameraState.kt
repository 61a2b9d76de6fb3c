package com.telrofen.camera

/**
 * Where the camera of an [IncodeCamera] stands (written from its callers): not started yet, bound
 * with the camera it holds, or failed with the reason.
 */
sealed class IncodeCameraState {
    object NotInitialized : IncodeCameraState()

    class Initialized(val instanceHolder: IncodeCamera.InstanceHolder) : IncodeCameraState()

    class Error(val exception: Throwable) : IncodeCameraState()
}

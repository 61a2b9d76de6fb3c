/*
 * Flips the torch and returns the CameraX future without waiting, unlike the zoom setters here.
 */
package com.telrofen.camera

import androidx.camera.core.TorchState
import com.google.common.util.concurrent.ListenableFuture

internal object TorchToggle : (IncodeCamera.InstanceHolder) -> ListenableFuture<Void> {
    override fun invoke(holder: IncodeCamera.InstanceHolder) =
            when (holder.cameraInfo.torchState.value) {
                // Any state other than ON, including a null value, turns the torch on.
                TorchState.ON -> holder.cameraControl.enableTorch(false)
                else          -> holder.cameraControl.enableTorch(true)
            }
}

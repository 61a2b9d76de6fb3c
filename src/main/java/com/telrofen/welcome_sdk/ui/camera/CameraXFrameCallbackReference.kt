/*
 * Acts as a callable reference to CameraXVideoCapturer.onCameraFrame, so each ImageProxy passed to
 * invoke reaches the bound capturer.
 */
package com.telrofen.welcome_sdk.ui.camera

import androidx.camera.core.ImageProxy
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CameraXFrameCallbackReference(receiver: CameraXVideoCapturer) :
    FunctionReferenceImpl(
        1,
        receiver,
        CameraXVideoCapturer::class.java,
        "onCameraFrame",
        "onCameraFrame(Landroidx/camera/core/ImageProxy;)V",
        0
    ),
    Function1<ImageProxy, Unit> {

    /**
     * The base class keeps the receiver as Any, so it is cast back before the call.
     */
    override fun invoke(imageProxy: ImageProxy) {
        (receiver as CameraXVideoCapturer).onCameraFrame(imageProxy)
    }
}

package com.telrofen.camera

import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo

/**
 * The capture SDK's camera, written from its callers: the camera actions of this package run on
 * the bound camera's info and control that its holder hands them.
 */
class IncodeCamera {
    class InstanceHolder(val cameraInfo: CameraInfo, val cameraControl: CameraControl)
}

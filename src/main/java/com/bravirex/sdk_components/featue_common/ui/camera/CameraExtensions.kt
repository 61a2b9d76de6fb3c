package com.bravirex.sdk_components.featue_common.ui.camera

import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Quality

/**
 * The lens to open: the requested one when the device has it, else the other one, else -1 when
 * the device has neither a front nor a back camera.
 */
internal fun ProcessCameraProvider.defineLens(lensFacing: Int): Int {
    val other = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
        CameraSelector.LENS_FACING_BACK
    } else {
        CameraSelector.LENS_FACING_FRONT
    }
    return listOf(lensFacing, other).firstOrNull { lens ->
        runCatching { hasCamera(CameraSelector.Builder().requireLensFacing(lens).build()) }
            .getOrDefault(false)
    } ?: -1
}

/**
 * SD (720x480) is nearest to 4:3; HD, FHD and UHD are 16:9.
 */
internal fun getAspectRatio(quality: Quality): Int =
    if (quality == Quality.SD) AspectRatio.RATIO_4_3 else AspectRatio.RATIO_16_9

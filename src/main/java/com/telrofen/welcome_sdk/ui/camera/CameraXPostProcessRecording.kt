/*
 * Holds a recording file and, when run, hands it to the activity's post-processing.
 */
package com.telrofen.welcome_sdk.ui.camera

import java.io.File

internal class CameraXPostProcessRecording(
    private val activity: CameraXActivity,
    private val file: File,
) {

    suspend fun run() {
        activity.postProcessRecording(file)
    }
}

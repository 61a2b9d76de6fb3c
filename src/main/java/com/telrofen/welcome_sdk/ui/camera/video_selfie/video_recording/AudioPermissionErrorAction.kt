package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.commons.exceptions.IncodeException

/**
 * Reports the missing RECORD_AUDIO permission to [VideoRecordingFragment] as an error.
 */
internal class AudioPermissionErrorAction(
    private val fragment: VideoRecordingFragment,
) : () -> Unit {
    /**
     * Takes no arguments, so it can serve anywhere a () -> Unit callback is expected.
     */
    override fun invoke() {
        fragment.onError(IncodeException.PermissionNotGranted.RecordAudioPermissionNotGranted())
    }
}

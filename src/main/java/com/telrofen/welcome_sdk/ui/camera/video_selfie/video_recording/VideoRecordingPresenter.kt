package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

/**
 * The presenter of the video selfie's recording screen (written from its callers): it keeps the
 * smallest face width the screen accepts.
 */
class VideoRecordingPresenter {

    private var minFaceWidthPx = 0f

    fun setMinFaceWidth(minFaceWidth: Float) {
        minFaceWidthPx = minFaceWidth
    }
}

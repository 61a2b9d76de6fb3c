package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.view.ViewTreeObserver
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity

/**
 * Sets the camera overlay's bottom margin to the height of the activity's
 * progress layout, unregistering itself from that layout's
 * [android.view.ViewTreeObserver] when the layout is present.
 */
internal class CenterCameraOverlayListener(
    private val fragment: VideoRecordingFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val progressLayoutView =
            (fragment.getActivity() as? VideoSelfieActivity)?.binding?.progressLayout

        // Unregisters only when the progress layout is found; otherwise the listener stays and the
        // margin falls back to 0.
        progressLayoutView?.let { layoutView -> layoutView.viewTreeObserver?.removeOnGlobalLayoutListener(this) }
        val marginBottomFactor = progressLayoutView?.height?.toFloat() ?: 0f
        fragment.binding?.cameraOverlay?.setMarginBottom(marginBottomFactor)
    }
}

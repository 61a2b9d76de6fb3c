/*
 * Given a face rect, it cuts a rounded hole at that rect in the camera overlay and makes both the
 * overlay and the given view visible. It then builds a FacePositionConstraint from the view's
 * bounds, transforms it with the fragment's preview scale and offsets, and stores it on the
 * fragment.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Rect
import android.view.View
import com.telrofen.welcome_sdk.binding.VideoRecordingBinding
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.bravirex.metamap_sdk.R

/**
 * Shows the camera overlay with a rounded hole at the given rect and updates the
 * fragment's [com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint]
 * from the bounds of [view].
 */
internal class FaceOverlayUpdater(
    private val binding: VideoRecordingBinding,
    private val view: View,
    private val fragment: VideoRecordingFragment,
) : (Rect) -> Unit {

    override fun invoke(rect: Rect) {
        updateFaceOverlay(rect)
    }

    private fun updateFaceOverlay(rect: Rect) {
        binding.cameraOverlay.setRoundedRect(
            rect,
            fragment.getResources().getDimension(R.dimen.onboard_sdk_video_selfie_id_vignette_corners_rounding_radius).toInt(),
        )
        binding.cameraOverlay.setMode(OverlayWithHoleImageView.Mode.ROUNDED_RECT)
        binding.cameraOverlay.visibility = View.VISIBLE

        view.visibility = View.VISIBLE

        val overlayView = view

        val facePositionConstraint = FacePositionConstraint(
            overlayView.left, overlayView.top, overlayView.right, overlayView.bottom,
        )

        // Without a preview the constraint is left unscaled
        val mPreview = fragment.mPreview
        val scaleFactor = if (mPreview != null) {
            mPreview.cameraScale
        } else {
            1f
        }
        // The factor is the inverse of the camera scale, so a cameraScale of 2 passes 0.5 and a
        // missing preview passes 1.
        facePositionConstraint.scaleWithVerticalBias(1f / scaleFactor, 0.5f)
        // The offsets are applied between the two scalings, so reordering these calls changes the
        // result.
        facePositionConstraint.offsetBy(
            -fragment.previewOffsetX,
            -fragment.previewOffsetY
        )
        facePositionConstraint.scaleFromOrigin(fragment.previewToLayoutScale)

        fragment.showCustomUiElementsThatDoNotOverlap(binding, view)
        // This is assigned last, so the fragment receives the constraint only after all three
        // transforms.
        fragment.positionConstraint = facePositionConstraint
    }
}

/*
 * Hints shown while the user positions their face. Each hint is tied to the string resource that
 * holds its message. The adapter passes each value to onRealtimeFeedback.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.non_ui

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.bravirex.metamap_sdk.R

@Keep
enum class SelfieScanRealtimeFeedback(@StringRes val resId: Int) {
    /**
     * The adapter treats this as a found face and calls onFaceDetected. The other values are
     * correction hints.
     */
    GetReady(R.string.onboard_sdk_face_scan_get_ready),
    NoFaceDetected(R.string.onboard_sdk_feedback_position_your_face),
    FaceTilted(R.string.onboard_sdk_feedback_face_tilted),
    FaceRotatedLeft(R.string.onboard_sdk_feedback_face_rotated_left),
    FaceRotatedRight(R.string.onboard_sdk_feedback_face_rotated_right),
    TooClose(R.string.onboard_sdk_feedback_face_too_close),
    TooFar(R.string.onboard_sdk_feedback_face_too_far),
    AlignFace(R.string.onboard_sdk_feedback_align_face),
    LensesDetected(R.string.onboard_sdk_feedback_remove_lenses),
    FaceMaskDetected(R.string.onboard_sdk_feedback_face_mask_detected),
    EyesClosed(R.string.onboard_sdk_feedback_open_eyes),
    MultipleFaces(R.string.onboard_sdk_feedback_multiple_faces_detected),
    LowImageQuality(R.string.onboard_sdk_face_scan_low_image_quality),
    TooBlurry(R.string.onboard_sdk_feedback_blurred_crop),
    TooDark(R.string.onboard_sdk_face_scan_warn_selfie_too_dark),
    HeadCovered(R.string.onboard_sdk_feedback_remove_head_cover);
}

/*
 * Models a closed set of selfie-scan validation failures, where each subclass fixes a title string
 * resource, a subtitle string resource and a numeric error code, all passed to the shared base
 * constructor. The base class exposes these through the titleResId and subtitleResId overrides of
 * IncodeException.ValidationException and through errorCode. The companion's from turns a thrown
 * error into one of these cases by matching the errorCode() of an IncodeHttpException. Subclasses
 * hold no state of their own, so every instance of a given subclass reports the same three values.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.commons.exceptions.IncodeHttpException
import com.bravirex.metamap_sdk.R

@Keep
sealed class SelfieScanValidationException(
    @StringRes
    private val titleResIdValue: Int?,
    @StringRes
    private val subtitleResIdValue: Int?,
    private val errorCodeValue: Int,
) : IncodeException.ValidationException() {

    /**
     * The property is nullable to match the base type, but every subclass here supplies a non-null
     * resource.
     */
    override val titleResId: Int?
        get() = titleResIdValue

    override val subtitleResId: Int?
        get() = subtitleResIdValue

    /**
     * This is the code fixed by the subclass, not necessarily the code that came in, because from
     * can map several incoming codes to one subclass.
     */
    val errorCode: Int
        get() = errorCodeValue

    @Keep
    class Brightness : SelfieScanValidationException(
        titleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_too_dark_title,
        subtitleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_too_dark_hint,
        errorCodeValue = 100,
    )

    @Keep
    class Lenses : SelfieScanValidationException(
        titleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_lenses_detected_title,
        subtitleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_lenses_detected_hint,
        errorCodeValue = 101,
    )

    @Keep
    class Mask : SelfieScanValidationException(
        titleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_face_mask_detected_title,
        subtitleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_face_mask_detected_hint,
        errorCodeValue = 102,
    )

    @Keep
    class ClosedEyes : SelfieScanValidationException(
        titleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_eyes_closed_title,
        subtitleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_eyes_closed_hint,
        errorCodeValue = 103,
    )

    @Keep
    class HeadCover : SelfieScanValidationException(
        titleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_head_covered_title,
        subtitleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_head_covered_hint,
        errorCodeValue = 104,
    )

    /**
     * MultipleFaces reuses FaceNotFound's title, so the two differ only in their subtitle and
     * code.
     */
    @Keep
    class MultipleFaces : SelfieScanValidationException(
        titleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_face_not_aligned_title,
        subtitleResIdValue = R.string.onboard_sdk_feedback_multiple_faces_detected,
        errorCodeValue = 4010,
    )

    @Keep
    class FaceNotFound : SelfieScanValidationException(
        titleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_face_not_aligned_title,
        subtitleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_face_not_aligned_hint,
        errorCodeValue = 3004,
    )

    @Keep
    class Blurry : SelfieScanValidationException(
        titleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_selfie_capture_failed_title,
        subtitleResIdValue = R.string.onboard_sdk_face_scan_error_3006,
        errorCodeValue = 3006,
    )

    /**
     * BadQuality and Unknown share both the title and the subtitle resources, so only errorCode
     * (3010 versus -2) tells them apart.
     */
    @Keep
    class BadQuality : SelfieScanValidationException(
        titleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_selfie_capture_failed_title,
        subtitleResIdValue = R.string.onboard_sdk_face_scan_error_3010,
        errorCodeValue = 3010,
    )

    @Keep
    class LowQuality : SelfieScanValidationException(
        titleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_selfie_low_quality_title,
        subtitleResIdValue = R.string.onboard_sdk_face_scan_error_4077,
        errorCodeValue = 4077,
    )

    @Keep
    class FaceCover : SelfieScanValidationException(
        titleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_selfie_face_covered_title,
        subtitleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_selfie_face_covered_hint,
        errorCodeValue = 4078,
    )

    /**
     * Spoof uses a negative code, and no branch of from produces it.
     */
    @Keep
    class Spoof : SelfieScanValidationException(
        titleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_selfie_capture_failed_title,
        subtitleResIdValue = R.string.onboard_sdk_spoof_detected,
        errorCodeValue = -1,
    )

    /**
     * Unknown is the fallback that from returns for both unmatched HTTP codes and non-HTTP
     * throwables.
     */
    @Keep
    class Unknown : SelfieScanValidationException(
        titleResIdValue = R.string.onboard_sdk_face_scan_failed_feedback_selfie_capture_failed_title,
        subtitleResIdValue = R.string.onboard_sdk_face_scan_error_3010,
        errorCodeValue = -2,
    )

    companion object {

        // Maps the HTTP error code to a validation exception; missing or unmatched codes give Unknown.
        fun from(exception: Throwable) = when (exception) {
            is IncodeHttpException -> when (exception.errorCode()) {
                100 -> Brightness()
                101 -> Lenses()
                102 -> Mask()
                103 -> ClosedEyes()
                104 -> HeadCover()
                3006 -> Blurry()
                3010 -> BadQuality()
                // Seven codes collapse into FaceNotFound. For example, an incoming 1003 or 4019
                // yields FaceNotFound, whose errorCode then reads 3004.
                3004, 3005, 3007, 3008, 3009, 4019, 1003 -> FaceNotFound()
                4010 -> MultipleFaces()
                // LowQuality (4077) and FaceCover (4078) are the only cases whose subtitles both
                // come from dedicated resources, so adding a new code here also needs a matching
                // subclass and strings.
                4077 -> LowQuality()
                4078 -> FaceCover()
                else -> Unknown()
            }
            else -> Unknown()
        }
    }
}

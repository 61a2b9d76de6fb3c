/*
 * Verification step that carries video KYC consent data, with its inputId fixed to the
 * video-agreement input id.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only consentData, so shouldSkip comes back as false after unparceling.
 */
@Parcelize
class VideoKYCStep(
    val consentData: VideoKycFlowData
) : VerificationStep(InputIdType.VIDEO_AGREEMENT.inputId), Parcelable

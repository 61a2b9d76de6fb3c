package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import com.bravirex.sdk_components.common.models.socket.response.join_room.VideoAgreementData

/**
 * The video KYC step, with the script the user reads.
 */
fun VideoAgreementData.toVideoKYCStep() = VideoKYCStep(VideoKycFlowData(consentText = videoConsentText))

/*
 * Uploads a voice-liveness recording through VoiceLivenessUploadApi. The network manager from
 * RequestKit runs the upload as a VOICE_LIVENESS verification with a timeout, and
 * VoiceLivenessVerificationMapper turns the reply into a StepVerificationResult.
 */
package com.bravirex.sdk_components.feature_data.voice_liveness.repo

import com.bravirex.sdk_components.common.managers.network.RequestKit
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.mapper.VoiceLivenessVerificationMapper
import com.bravirex.sdk_components.feature_data.voice_liveness.remote.VoiceLivenessUploadApi

class VoiceLivenessRepo(
    private val requestKit: RequestKit,
    private val voiceLivenessUploadApi: VoiceLivenessUploadApi
) : VideoRepo {

    companion object {
        /**
         * Value is in milliseconds: 2 * 60 * 1000 = 120000, which is two minutes.
         */
        private const val TIMEOUT: Long = 2 * 60 * 1000L
    }

    override suspend fun upload(path: String): StepVerificationResult<*> {

        // Each call builds a new mapper.
        return requestKit.netManager.processVerification(
            TIMEOUT,
            VerificationType.VOICE_LIVENESS,
            VoiceLivenessVerificationMapper(),
        ) { voiceLivenessUploadApi.uploadVoiceLiveness(requestKit.verificationId, path) }
    }
}

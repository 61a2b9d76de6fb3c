/*
 * Runs a voice-liveness upload as a verification step. upload() gives
 * NetManager.processVerification the VOICE_LIVENESS type, a mapper, a timeout and a lambda that
 * calls the upload API, and returns whatever result processVerification produces.
 */
package com.bravirex.sdk_components.feature_data.voice_liveness.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.mapper.VoiceLivenessVerificationMapper
import com.bravirex.sdk_components.feature_data.voice_liveness.data.remote.VoiceLivenessUploadApi

class VoiceLivenessRepo(
    private val netManager: NetManager,
    private val voiceLivenessUploadApi: VoiceLivenessUploadApi
) : VideoRepo {

    override suspend fun upload(verificationId: String, path: String): StepVerificationResult<*> {
        // A new mapper instance is created on every call.
        return netManager.processVerification(
            verificationType = VerificationType.VOICE_LIVENESS,
            mapper = VoiceLivenessVerificationMapper(),
            timeout = TIMEOUT
        ) {
            // The lambda is only built here; when it runs, and how its ApiResponse becomes a
            // StepVerificationResult, is decided by processVerification and the mapper.
            voiceLivenessUploadApi.uploadVoiceLiveness(
                verificationId = verificationId,
                filePath = path
            )
        }
    }

    companion object {
        /**
         * 2 * 60 * 1000 = 120000, passed as the timeout for every upload.
         */
        private const val TIMEOUT = 2 * 60 * 1000L
    }
}

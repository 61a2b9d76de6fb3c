/*
 * Uploads a recorded liveness video through NetManager.processVerification and returns the mapped
 * step result. The upload API call is wrapped in a lambda, and the manager runs it under the
 * LIVENESS verification type with this repo's timeout and mapper.
 */
package com.bravirex.sdk_components.feature_data.video_liveness.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.feature_data.video_liveness.data.mapper.VideoLivenessVerificationMapper
import com.bravirex.sdk_components.feature_data.video_liveness.data.remote.VideoLivenessUploadApi

class VideoLivenessRepo(
    private val netManager: NetManager,
    private val videoLivenessUploadApi: VideoLivenessUploadApi
) : VideoRepo {

    companion object {
        /**
         * 60L * 2 * 1000 evaluates to 120,000; the Long literal keeps the product in Long.
         */
        private const val TIMEOUT = 60L * 2 * 1000
    }

    override suspend fun upload(verificationId: String, path: String): StepVerificationResult<*> {
        // Unlike VideoKYCRepo, this upload sets waitForReusage = true and uses a shorter
        // two-minute timeout. A new VideoLivenessVerificationMapper is built for each upload.
        return netManager.processVerification(
            verificationType = VerificationType.LIVENESS,
            mapper = VideoLivenessVerificationMapper(),
            timeout = TIMEOUT,
            waitForReusage = true,
        ) {
            // Runs only when processVerification invokes the block, and receives the verification
            // id and file path unchanged.
            videoLivenessUploadApi.uploadVideoLiveness(verificationId, path)
        }
    }
}

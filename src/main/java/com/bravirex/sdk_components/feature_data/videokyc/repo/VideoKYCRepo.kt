/*
 * Uploads a video-agreement recording through NetManager.processVerification, which runs the
 * upload lambda under the VIDEO_AGREEMENT type with a fresh VideoKYCVerificationMapper. The mapper
 * turns the server's answer into the returned StepVerificationResult.
 */
package com.bravirex.sdk_components.feature_data.videokyc.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.feature_data.videokyc.mapper.VideoKYCVerificationMapper
import com.bravirex.sdk_components.feature_data.videokyc.remote.VideoKYCUploadApi

class VideoKYCRepo(
    private val netManager: NetManager,
    private val videoLivenessUploadApi: VideoKYCUploadApi
) : VideoRepo {

    companion object {
        /**
         * 60L * 3 * 1000 evaluates to 180,000, which is longer than VideoLivenessRepo's 120,000.
         */
        private const val TIMEOUT = 60L * 3 * 1000
    }

    override suspend fun upload(verificationId: String, path: String): StepVerificationResult<*> {
        // waitForReusage is not passed here, so the default from processVerification applies.
        return netManager.processVerification(
            verificationType = VerificationType.VIDEO_AGREEMENT,
            mapper = VideoKYCVerificationMapper(),
            timeout = TIMEOUT,
        ) {
            // The field videoLivenessUploadApi holds a VideoKYCUploadApi, and uploadVideo sends
            // the file with MediaType.VIDEO_AGREEMENT.
            videoLivenessUploadApi.uploadVideo(verificationId, path)
        }
    }
}

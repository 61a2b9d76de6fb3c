/*
 * Uploads a recorded liveness video and returns its step result, as VideoRepo requires. The upload
 * runs as a block inside processVerification, with the liveness verification type, the liveness
 * mapper and a longer timeout passed in.
 */
package com.bravirex.sdk_components.feature_data.video_liveness.repo

import com.bravirex.sdk_components.common.managers.network.RequestKit
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.feature_data.video_liveness.mapper.VideoLivenessVerificationMapper
import com.bravirex.sdk_components.feature_data.video_liveness.remote.VideoLivenessUploadApi

internal class VideoLivenessRepo(
    private val requestKit: RequestKit,
    private val videoLivenessUploadApi: VideoLivenessUploadApi,
) : VideoRepo {

    companion object {
        /**
         * 2 * 60 * 1000 evaluates to 120000; the L suffix makes the product a Long.
         */
        private const val TIMEOUT = 2 * 60 * 1000L
    }

    override suspend fun upload(path: String): StepVerificationResult {
        // A new mapper is created on each call, so no mapper state carries over between uploads.
        return requestKit.netManager.processVerification(
            timeOut = TIMEOUT,
            verificationType = VerificationType.LIVENESS,
            resultMapper = VideoLivenessVerificationMapper()
        ) {
            // The verification id is read from the request kit at the moment the block runs.
            videoLivenessUploadApi.uploadVideoLiveness(requestKit.verificationId, path)
        }
    }
}

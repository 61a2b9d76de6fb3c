/*
 * Uploads a signature image captured by touch for a given verification. The API call runs inside
 * NetManager.processVerification under the E_SIGN type, and the response is mapped with
 * VideoKYCVerificationMapper. The result is returned as a star-projected StepVerificationResult,
 * so callers cannot rely on its data type.
 */
package com.bravirex.sdk_components.feature_data.esign.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.ESignSignatureTouchSignUploadRepo
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignatureTouchSignImageUploadApi
import com.bravirex.sdk_components.feature_data.videokyc.mapper.VideoKYCVerificationMapper

class ESignSignatureTouchSignUploadRepoImpl(
    private val netManager: NetManager,
    private val eSignatureTouchSignImageUploadAPI: ESignatureTouchSignImageUploadApi
) : ESignSignatureTouchSignUploadRepo {
    override suspend fun upload(
        verificationId: String,
        imagePath: String
    ): StepVerificationResult<*> {
        return netManager.processVerification(
            VerificationType.E_SIGN,
            VideoKYCVerificationMapper()
        ) {
            // Only the image path string is passed here. Reading the file and building the request
            // are left to the API implementation.
            eSignatureTouchSignImageUploadAPI.uploadSignatureImage(
                verificationId,
                imagePath
            )
        }
    }

}

/*
 * Uploads a selfie and returns its step result. The upload call is handed as a block to the
 * network manager's processVerification, together with the selfie verification type and a selfie
 * result mapper.
 */
package com.bravirex.sdk_components.feature_data.selfie.repo

import com.bravirex.sdk_components.common.managers.network.RequestKit
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.selfie.mapper.SelfieUploadMapper
import com.bravirex.sdk_components.feature_data.selfie.remote.SelfieUploadApi

class SelfieRepo(
    private val requestKit: RequestKit,
    private val selfieUploadApi: SelfieUploadApi
) {

    suspend fun upload(path: String): StepVerificationResult {
        return requestKit.netManager.processVerification(
            verificationType = VerificationType.SELFIE,
            resultMapper = SelfieUploadMapper()
        ) {
            // The verification id is read from the request kit when the block runs, not when the
            // repo is built.
            selfieUploadApi.uploadSelfie(requestKit.verificationId, path)
        }
    }
}

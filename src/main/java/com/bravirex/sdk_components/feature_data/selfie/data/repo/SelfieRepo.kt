/*
 * Runs a selfie upload through the network manager, handing it the verification type, a mapper and
 * the upload request, and returns the resulting step verification result.
 */
package com.bravirex.sdk_components.feature_data.selfie.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.selfie.data.mapper.SelfieUploadMapper
import com.bravirex.sdk_components.feature_data.selfie.data.remote.SelfieUploadApi

class SelfieRepo(
    private val netManager: NetManager,
    private val selfieUploadApi: SelfieUploadApi,
) {

    suspend fun upload(
        verificationId: String,
        path: String
    ): StepVerificationResult<*> {
        // The upload is passed as a lambda and not run here, so processVerification decides when
        // it executes; SelfieUploadMapper then shapes the outcome into the step result.
        return netManager.processVerification(
            verificationType = VerificationType.SELFIE,
            mapper = SelfieUploadMapper(),
            request = { selfieUploadApi.uploadSelfie(verificationId, path) }
        )
    }
}

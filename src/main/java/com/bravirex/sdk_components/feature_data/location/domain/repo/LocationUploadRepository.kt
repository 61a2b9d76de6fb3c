/*
 * Uploads a location request body for the current verification and returns the step result from
 * the shared network verification flow. The verification id comes from the prefetch holder and is
 * passed with the body to the API inside the lambda given to NetManager.processVerification. That
 * call also receives the LOCATION type and an UploadLocationMapper, which turns responses into a
 * StepVerificationResult.
 */
package com.bravirex.sdk_components.feature_data.location.domain.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
import com.bravirex.sdk_components.feature_data.location.mapper.UploadLocationMapper
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadApi

class LocationUploadRepository constructor(
    private val locationUploadRepository: LocationUploadApi,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val netManager: NetManager,
) {
    /**
     * Lazy, so the id is read from the holder on the first upload and reused for every later
     * upload by this instance.
     */
    private val verificationId by lazy {
        prefetchDataHolder.getVerificationId()
    }

    suspend fun uploadLocation(
        requestBody: LocationIntelligenceRequestBody,
        isSkipStep: Boolean
    ): StepVerificationResult<String> {
        return netManager.processVerification(
            VerificationType.LOCATION,
            UploadLocationMapper(),
            null,
            isSkipStep
        ) {
            // The API call is wrapped as a lambda, so processVerification decides whether and when
            // the request actually runs.
            locationUploadRepository.uploadLocationApi(verificationId, requestBody)
        }
    }
}

/*
 * Wraps the dynamic input API for the dynamic user input step. updateDynamicInput passes the
 * upload call to NetManager.processVerification as a lambda, along with a
 * DynamicInputResponseMapper that turns the outcome into a StepVerificationResult.
 * getLocalizedLabels calls the API directly, with no mapping.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest

class DynamicInputRepository(
    private val dynamicInputAPI: DynamicInputAPI,
    private val netManager: NetManager,
) {
    suspend fun updateDynamicInput(
        verificationId: String, dynamicInputs: DynamicInputUpdateRequest, groupId: Int
    ): StepVerificationResult<Unit> = netManager.processVerification(
        verificationType = VerificationType.DYNAMIC_USER_INPUT,
        mapper = DynamicInputResponseMapper(),
        request = {
            dynamicInputAPI.updateDynamicInput(verificationId, dynamicInputs, groupId)
        }
    )

    suspend fun getLocalizedLabels(lang: String) = dynamicInputAPI.getLocalizedLabels(lang)
}

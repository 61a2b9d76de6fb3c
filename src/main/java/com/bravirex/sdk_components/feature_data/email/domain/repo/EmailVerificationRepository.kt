/*
 * Defines the email step contract: submit an address, confirm it with a code, or skip the step,
 * each keyed by a verification id.
 */
package com.bravirex.sdk_components.feature_data.email.domain.repo

import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult

interface EmailVerificationRepository {

    suspend fun submitEmail(verificationId: String, email: String): StepVerificationResult<String>

    suspend fun verifyEmail(
        verificationId: String,
        email: String,
        code: String
    ): StepVerificationResult<*>

    suspend fun skip(verificationId: String): StepVerificationResult<*>
}

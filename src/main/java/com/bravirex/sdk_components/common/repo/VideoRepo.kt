package com.bravirex.sdk_components.common.repo

import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult

/**
 * Uploads a recorded video of the verification and gives the server's verdict.
 */
interface VideoRepo {
    suspend fun upload(verificationId: String, path: String): StepVerificationResult<*>
}

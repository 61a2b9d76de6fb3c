package com.bravirex.sdk_components.common.repo

import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult

/**
 * Uploads the signature the user drew and gives the server's verdict.
 */
interface ESignSignatureTouchSignUploadRepo {
    suspend fun upload(verificationId: String, imagePath: String): StepVerificationResult<*>
}

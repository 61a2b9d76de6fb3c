/*
 * Implements the email verification repository by sending each call through
 * NetManager.processVerification, tagged as the email verification step. Each method passes a
 * mapper and a suspend block that makes the actual request. Submission uses EmailSubmissionMapper,
 * while verify and skip share EmailVerificationMapper. Skip calls the shared SkipApi rather than
 * the email API and identifies the step by its type id.
 */
package com.bravirex.sdk_components.feature_data.email.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.email.data.mapper.EmailSubmissionMapper
import com.bravirex.sdk_components.feature_data.email.data.mapper.EmailVerificationMapper
import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi
import com.bravirex.sdk_components.feature_data.email.domain.repo.EmailVerificationRepository

class DefaultEmailVerificationRepository(
    private val netManager: NetManager,
    private val emailProcessApi: EmailProcessApi,
    private val skipApi: SkipApi
) : EmailVerificationRepository {

    /**
     * The mapped result is copied with its data replaced by the submitted email, so callers always
     * get back the address they sent, whatever the mapper put there.
     */
    override suspend fun submitEmail(verificationId: String, email: String): StepVerificationResult<String> = netManager.processVerification(
        verificationType = VerificationType.EMAIL_VERIFICATION,
        mapper = EmailSubmissionMapper()
    ) {
        emailProcessApi.submitEmail(verificationId, email)
    }.copy(data = email)

    override suspend fun verifyEmail(
        verificationId: String,
        email: String,
        code: String
    ): StepVerificationResult<*> = netManager.processVerification(
        verificationType = VerificationType.EMAIL_VERIFICATION,
        mapper = EmailVerificationMapper()
    ) {
        emailProcessApi.verifyEmail(verificationId, email, code)
    }

    /**
     * Arguments are positional here, and null and true fill two further processVerification
     * parameters that the other two calls leave at their defaults.
     */
    override suspend fun skip(verificationId: String): StepVerificationResult<*> = netManager.processVerification(
        VerificationType.EMAIL_VERIFICATION,
        EmailVerificationMapper(),
        null,
        true
    ) {
        skipApi.skip(verificationId, VerificationType.EMAIL_VERIFICATION.id)
    }
}

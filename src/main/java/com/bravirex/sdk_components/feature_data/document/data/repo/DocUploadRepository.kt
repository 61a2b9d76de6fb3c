/*
 * Sends document page files, custom documents and consent records to the backend. Every call goes
 * through netManager.processVerification, which gets a verification type, a response mapper, an
 * optional group and the API call wrapped in a lambda. Because the call is passed as a lambda,
 * processVerification controls whether and when it runs. The mapper then turns the response into a
 * StepVerificationResult. The repository keeps no state of its own beyond the injected clients.
 */
package com.bravirex.sdk_components.feature_data.document.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData
import com.bravirex.sdk_components.feature_data.document.data.mapper.CustomDocUploadMapper
import com.bravirex.sdk_components.feature_data.document.data.mapper.DocUploadMapper
import com.bravirex.sdk_components.feature_data.document.data.mapper.DocumentConsentMapper
import com.bravirex.sdk_components.feature_data.document.data.remote.CustomDocUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.DocumentUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.UploadDocumentConsentApi
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep

class DocUploadRepository(
    private val netManager: NetManager,
    private val documentUploadApi: DocumentUploadApi,
    private val customDocUploadApi: CustomDocUploadApi,
    private val docConsentAPI: UploadDocumentConsentApi,
) {
    /**
     * Accepts a DocPageStep of any type argument. Its group goes both to processVerification and
     * to the upload itself, and includeDocType is forwarded unchanged.
     */
    suspend fun uploadDoc(
        verificationId: String,
        docPageStep: DocPageStep<*>,
        includeDocType: Boolean,
    ): StepVerificationResult<InputProcessedData> = netManager.processVerification(
        verificationType = VerificationType.DOCUMENT,
        mapper = DocUploadMapper(),
        group = docPageStep.group,
        request = {
            documentUploadApi.uploadDoc(
                verificationId,
                docPageStep.filePath,
                docPageStep.docPage,
                includeDocType,
                docPageStep.group,
            )
        }
    )

    /**
     * Only takes steps typed as CustomDoc and returns a result with an unfixed payload type. The
     * group reaches processVerification but not the upload API, which gets only id, file path and
     * page.
     */
    suspend fun uploadCustomDoc(
        verificationId: String,
        docPageStep: DocPageStep<CustomDoc>,
    ): StepVerificationResult<*> = netManager.processVerification(
        verificationType = VerificationType.CUSTOM_DOCUMENT,
        mapper = CustomDocUploadMapper(),
        group = docPageStep.group,
        request = {
            customDocUploadApi.uploadCustomDoc(
                verificationId,
                docPageStep.filePath,
                docPageStep.docPage,
            )
        }
    )

    /**
     * Passes a null group, and the positional false fills processVerification's fourth parameter,
     * which the two upload methods leave at its default.
     */
    suspend fun uploadConsent(
        verificationId: String,
        data: ConsentData,
        signedAt: String,
    ): StepVerificationResult<String> = netManager.processVerification(
        verificationType = VerificationType.ADDITIONAL_CONSENT,
        mapper = DocumentConsentMapper(),
        group = null,
        false,
        request = { docConsentAPI.uploadDocumentConsent(verificationId, data, signedAt) }
    )
}

/*
 * Sends skip and omit requests for document steps through SkipApi and runs them via
 * NetManager.processVerification. Each result is shaped by a fresh DocHintSkipMapper. The chosen
 * verification type is used both for processing and as the type id sent in the request, so the two
 * always agree.
 */
package com.bravirex.sdk_components.feature_data.document.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData
import com.bravirex.sdk_components.feature_data.document.data.mapper.DocHintSkipMapper

class DocHintRepository(
    private val netManager: NetManager,
    private val skipApi: SkipApi
) {
    /**
     * documentType alone decides the verification type. For example, "custom-visa" maps to
     * CUSTOM_DOCUMENT and "passport" maps to DOCUMENT. The prefix check is case-sensitive.
     */
    suspend fun skip(
        verificationId: String,
        documentType: String,
        group: Int
    ): StepVerificationResult<InputProcessedData> {
        val verificationType = if (documentType.startsWith("custom-"))
            VerificationType.CUSTOM_DOCUMENT else VerificationType.DOCUMENT

        return netManager.processVerification(
            verificationType = verificationType,
            mapper = DocHintSkipMapper(),
            group = group
        ) {
            // Arguments are positional: documentType comes before group here, while omitDoc takes
            // group before documentType.
            skipApi.skipDoc(
                verificationId,
                verificationType.id,
                documentType,
                group
            )
        }
    }

    /**
     * Unlike skip, this method does not derive the type from documentType. A "custom-" document
     * gets DOCUMENT unless the caller passes CUSTOM_DOCUMENT explicitly. flowName defaults to
     * "document-verification".
     */
    suspend fun omitStep(
        verificationId: String,
        flowName: String = "document-verification",
        group: Int,
        verificationType: VerificationType = VerificationType.DOCUMENT,
        documentType: String,
    ): StepVerificationResult<InputProcessedData> {

        return netManager.processVerification(
            verificationType = verificationType,
            mapper = DocHintSkipMapper(),
            group = group
        ) {
            // The order here is flowName, group, then documentType. Keep it matched to omitDoc's
            // parameters when editing.
            skipApi.omitDoc(
                verificationId,
                verificationType.id,
                flowName,
                group,
                documentType
            )
        }
    }
}

/*
 * Converts socket responses for the document consent step into StepVerificationResult<String>. The
 * data is null on both paths, so the String type never carries a value. Only the error slot is
 * filled.
 */
package com.bravirex.sdk_components.feature_data.document.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

class DocumentConsentMapper : VerificationResultMapper<String>() {
    /**
     * Any payload in the response is ignored. Only the error from toVerificationError() is kept.
     */
    override fun inputProcessedMapper(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<String> {
        return StepVerificationResult(
            null,
            verificationErrorResponse.toVerificationError()
        )
    }

    /**
     * A null inputData is treated as failure with MediaVerificationError.OTHER. Any non-null
     * inputData counts as success.
     */
    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<String> {
        return StepVerificationResult(
            null,
            if (input.inputData == null) VerificationError(MediaVerificationError.OTHER) else null
        )
    }
}

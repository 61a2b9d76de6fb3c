/*
 * Converts socket responses for the custom document upload step into StepVerificationResult values
 * that only report an outcome. The Nothing type argument means null is the only possible data, so
 * callers get just an error or none.
 */
package com.bravirex.sdk_components.feature_data.document.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

class CustomDocUploadMapper : VerificationResultMapper<Nothing>() {
    /**
     * The error comes entirely from the response's toVerificationError(). Any payload in the
     * response is dropped.
     */
    override fun inputProcessedMapper(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<Nothing> {
        return StepVerificationResult(
            null,
            verificationErrorResponse.toVerificationError()
        )
    }

    /**
     * Success requires the status code to be exactly 200. A missing status, or any other code such
     * as 404, produces a MediaVerificationError.OTHER error.
     */
    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<Nothing> {
        return StepVerificationResult(
            null,
            if (input.status?.code == 200) null else VerificationError(MediaVerificationError.OTHER)
        )
    }
}

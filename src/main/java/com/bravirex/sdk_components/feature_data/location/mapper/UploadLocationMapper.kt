/*
 * Converts responses from the location step into StepVerificationResult<String> values for the
 * shared verification mapper base. A processed-input response becomes an error through
 * toVerificationError. A join-room input produces an error only when it has no input data.
 */
package com.bravirex.sdk_components.feature_data.location.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

internal class UploadLocationMapper : VerificationResultMapper<String>() {
    override fun inputProcessedMapper(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<String> {
        return StepVerificationResult(error = verificationErrorResponse.toVerificationError())
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<String> {
        // For example, inputData null gives an OTHER error, and any non-null inputData gives a
        // result whose error is null.
        val error = when (input.inputData == null) {
            true -> VerificationError(type = MediaVerificationError.OTHER)
            else -> null
        }
        return StepVerificationResult<String>(
            error = error
        )
    }
}

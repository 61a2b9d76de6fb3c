/*
 * Turns the two kinds of socket input for the ESign step into StepVerificationResult values that
 * carry only an error and never set data.
 */
package com.bravirex.sdk_components.feature_data.esign.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

class ESignMapper: VerificationResultMapper<String>() {

    /**
     * A processed-input response becomes an error result through the shared toVerificationError
     * extension.
     */
    override fun inputProcessedMapper(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<String> =
        StepVerificationResult(error = verificationErrorResponse.toVerificationError())

    /**
     * A join-room input with null inputData yields a MediaVerificationError.OTHER error, while any
     * non-null inputData leaves error null.
     */
    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<String> {
        return StepVerificationResult(
            error = if (input.inputData == null) VerificationError(MediaVerificationError.OTHER) else null
        )
    }
}

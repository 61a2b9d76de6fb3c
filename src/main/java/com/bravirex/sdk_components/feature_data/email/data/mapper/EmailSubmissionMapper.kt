/*
 * Turns email submission responses into StepVerificationResult values that carry only an error and
 * no data. A processed-input response is converted by toVerificationError. A join-room input is
 * judged only by whether it carries input data.
 */
package com.bravirex.sdk_components.feature_data.email.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

internal class EmailSubmissionMapper :
    VerificationResultMapper<String>() {

    /**
     * Hands the whole response to toVerificationError and passes no payload into the result.
     */
    override fun inputProcessedMapper(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<String> {
        return StepVerificationResult(error = verificationErrorResponse.toVerificationError())
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<String> {
        // A null inputData gives an OTHER error, and any non-null data counts as success with a
        // null error.
        val error = if (input.inputData == null) VerificationError(MediaVerificationError.OTHER)
        else null
        return StepVerificationResult(
            error = error
        )
    }

}

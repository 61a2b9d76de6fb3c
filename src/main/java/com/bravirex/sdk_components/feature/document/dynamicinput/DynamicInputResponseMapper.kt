/*
 * Maps verification outcomes for the dynamic input step to a StepVerificationResult<Unit>, which
 * carries only an error or none. A processed-input response takes its error from
 * toVerificationError. A join-room input counts as success when its inputData is present, and
 * becomes an OTHER error when inputData is null.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

class DynamicInputResponseMapper : VerificationResultMapper<Unit>() {
    override fun inputProcessedMapper(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<Unit> =
        StepVerificationResult<Unit>(error = verificationErrorResponse.toVerificationError())

    override fun inputJoinRoomMapper(input: Input) = StepVerificationResult<Unit>(
        error = if (input.inputData == null)
            VerificationError(
                type = MediaVerificationError.OTHER
            ) else null
    )
}

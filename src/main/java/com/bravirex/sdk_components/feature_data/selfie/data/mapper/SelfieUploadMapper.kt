/*
 * Turns the two kinds of selfie verification responses into step results that carry no value, only
 * an optional error. A processed-input response is converted with toVerificationError, while a
 * join-room input passes or fails on whether it holds any input data.
 */
package com.bravirex.sdk_components.feature_data.selfie.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

class SelfieUploadMapper : VerificationResultMapper<Any?>() {

    override fun inputProcessedMapper(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<*> {
        return StepVerificationResult<Nothing>(error = verificationErrorResponse.toVerificationError())
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<*> {
        // Missing input data is the only failure here, so any non-null inputData counts as success
        // whatever its status.
        val error =
            if (input.inputData == null) VerificationError(MediaVerificationError.OTHER) else null
        return StepVerificationResult<Nothing>(error = error)
    }
}

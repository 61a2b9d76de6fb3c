/*
 * Turns video liveness verification responses into step results with no value and an optional
 * error, using toVerificationError for processed-input responses and the input status for
 * join-room inputs.
 */
package com.bravirex.sdk_components.feature_data.video_liveness.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

class VideoLivenessVerificationMapper : VerificationResultMapper<Any?>() {
    override fun inputProcessedMapper(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<*> {
        return StepVerificationResult<Nothing>(error = verificationErrorResponse.toVerificationError())
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<*> {
        // Unlike the selfie mapper, this checks the status code: only 200 passes, while a null
        // status or any other code, for example 404, yields an OTHER error.
        val error =
            if (input.status?.code == 200) null else VerificationError(MediaVerificationError.OTHER)
        return StepVerificationResult<Nothing>(error = error)

    }
}

/*
 * Turns liveness responses into step results that hold only an error, or none. A processed-input
 * response maps its error code to a media error. A join-room input counts as success only when its
 * status code is 200.
 */
package com.bravirex.sdk_components.feature_data.video_liveness.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

internal class VideoLivenessVerificationMapper : VerificationResultMapper<Any?>() {

    override fun inputProcessedMapper(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<Any?> {
        // With no error in the response, the error stays null and the result reports success.
        // Otherwise the numeric code is looked up through MediaVerificationError.byId.
        val error = verificationErrorResponse.error?.let {
            VerificationError(MediaVerificationError.byId(it.code))
        }
        return StepVerificationResult(error = error)
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<Any?> {
        // A missing status or any code other than 200 (for example 500 or null) gives the generic
        // OTHER error, not a code-specific one.
        val verificationError = if (input.status?.code == 200) null
        else {
            VerificationError(MediaVerificationError.OTHER)
        }
        return StepVerificationResult(error = verificationError)
    }
}

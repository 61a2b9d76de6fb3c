/*
 * Converts the responses from a video-agreement verification into payload-free
 * StepVerificationResult values. Success is a null error, and every failure becomes a
 * VerificationError.
 */
package com.bravirex.sdk_components.feature_data.videokyc.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

class VideoKYCVerificationMapper : VerificationResultMapper<Any?>() {

    /**
     * Takes the error straight from the processed response through toVerificationError, with no
     * extra details added.
     */
    override fun inputProcessedMapper(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<*> =
        StepVerificationResult<Nothing>(error = verificationErrorResponse.toVerificationError())

    /**
     * Only a status code of exactly 200 counts as success. A null status, or another code such as
     * 201 or 500, yields MediaVerificationError.OTHER.
     */
    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<*> =
        StepVerificationResult<Nothing>(
            error = if (input.status?.code == 200) null else VerificationError(MediaVerificationError.OTHER)
        )
}

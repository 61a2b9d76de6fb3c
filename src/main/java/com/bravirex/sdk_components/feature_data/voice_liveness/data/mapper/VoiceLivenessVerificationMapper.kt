/*
 * Maps voice-liveness verification responses to payload-free StepVerificationResult values. Unlike
 * the video mappers, it attaches any text the server sends in the error details to the resulting
 * error.
 */
package com.bravirex.sdk_components.feature_data.voice_liveness.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

class VoiceLivenessVerificationMapper : VerificationResultMapper<Any?>() {
    /**
     * If the error, its details or their text is null, the let chain yields null.
     * toVerificationError then gets no extra details.
     */
    override fun inputProcessedMapper(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<*> =
        StepVerificationResult<Nothing>(
            error = verificationErrorResponse.toVerificationError(
                verificationErrorResponse.error?.details?.text?.let {
                    // Wraps the server's text so the error keeps the voice-liveness explanation.
                    ErrorDetails.VoiceLivenessErrorDetails(it)
                }
            )
        )

    /**
     * Follows the same rule as the video mappers: exactly 200 means no error, and anything else,
     * including a null status, maps to MediaVerificationError.OTHER.
     */
    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<*> =
        StepVerificationResult<Nothing>(
            error = if (input.status?.code == 200) null else VerificationError(MediaVerificationError.OTHER)
        )
}

/*
 * Maps selfie-upload outcomes to step results for two routes: a processed-input reply from the
 * socket, and an input found when joining the room. Each route passes only an error, or null, to
 * StepVerificationResult.
 */
package com.bravirex.sdk_components.feature_data.selfie.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

internal class SelfieUploadMapper : VerificationResultMapper<Any?>() {
    override fun inputProcessedMapper(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<Any?> {
        // An absent error field means success; any error object yields an error,
        // whatever its code.
        val error: VerificationError? = verificationErrorResponse.error?.let { errorJson ->
            val id = errorJson.code
            // The reply's code picks the error type through MediaVerificationError.byId.
            val type = MediaVerificationError.byId(id)
            VerificationError(type)
        }
        return StepVerificationResult(error = error)
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<Any?> {
        // On joining, an input whose data is null fails with the generic OTHER type, and any
        // non-null data means no error.
        val error: VerificationError? =
            if (input.inputData == null) VerificationError(MediaVerificationError.OTHER) else null
        return StepVerificationResult(error = error)
    }
}

/*
 * Converts responses from the phone verification step into StepVerificationResult<String> values
 * for the shared verification mapper base. A processed-input response becomes an error through
 * toVerificationError. A join-room input succeeds only when its status code is exactly 200.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

internal class PhoneVerificationMapper : VerificationResultMapper<String>() {
    override fun inputProcessedMapper(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<String> {
        return StepVerificationResult(error = verificationErrorResponse.toVerificationError())
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<String> {
        // The safe call makes a missing status compare as null == 200, which is false. For
        // example, a null status or a code of 201 both yield an OTHER error.
        val error = when (input.status?.code == 200) {
            true -> null
            else -> VerificationError(type = MediaVerificationError.OTHER)
        }
        return StepVerificationResult<String>(
            error = error
        )
    }
}

/*
 * Turns email verification responses into StepVerificationResult values typed Any that carry only
 * an error. A processed-input response goes through toVerificationError. A join-room input
 * succeeds only when its status code is 200.
 */
package com.bravirex.sdk_components.feature_data.email.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

internal class EmailVerificationMapper :
    VerificationResultMapper<Any>() {

    override fun inputProcessedMapper(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<Any> {
        return StepVerificationResult(error = verificationErrorResponse.toVerificationError())
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<Any> {
        // Only an exact 200 clears the error. A missing status, or another code such as 201 or
        // 204, gives an OTHER error.
        val error = if (input.status?.code == 200) null
        else VerificationError(MediaVerificationError.OTHER)
        return StepVerificationResult(
            error = error
        )
    }

}

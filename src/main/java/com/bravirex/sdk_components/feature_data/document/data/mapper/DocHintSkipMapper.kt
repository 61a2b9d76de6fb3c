/*
 * Converts socket responses for the document hint skip step into
 * StepVerificationResult<InputProcessedData>. The processed-input path keeps the response data and
 * stamps it with the response id. The join-room path only reports success or failure from the
 * input's status code.
 */
package com.bravirex.sdk_components.feature_data.document.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

class DocHintSkipMapper : VerificationResultMapper<InputProcessedData>() {

    override fun inputProcessedMapper(inputProcessedResponse: InputProcessedResponse): StepVerificationResult<InputProcessedData> {
        // The error is computed once before branching so that both branches report it. A result
        // can therefore carry data and an error at the same time.
        val verificationError = inputProcessedResponse.toVerificationError()
        return if (inputProcessedResponse.data != null) {
            // copy() builds a new data object whose inputId is the response's own id, leaving
            // every other field as received. Callers can then tell which input the data belongs
            // to.
            val data = inputProcessedResponse.data.copy(inputId = inputProcessedResponse.id)
            StepVerificationResult(data, verificationError)
        } else {
            StepVerificationResult(null, verificationError)
        }
    }

    /**
     * As in the other status-based mappers, only a status code of exactly 200 counts as success. A
     * null status or any other code yields OTHER.
     */
    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<InputProcessedData> {
        return StepVerificationResult(
            null,
            if (input.status?.code == 200) null else VerificationError(MediaVerificationError.OTHER)
        )
    }
}

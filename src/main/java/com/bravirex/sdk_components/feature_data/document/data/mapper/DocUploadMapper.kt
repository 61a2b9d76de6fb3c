/*
 * Converts socket responses for the document upload step into
 * StepVerificationResult<InputProcessedData>. Processed-input responses pass their data and error
 * through. Join-room inputs are judged by whether input data is present, not by a status code.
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

class DocUploadMapper : VerificationResultMapper<InputProcessedData>() {

    /**
     * Both branches carry the same error from toVerificationError(). Data and error can coexist in
     * one result.
     */
    override fun inputProcessedMapper(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<InputProcessedData> {
        val verificationError = verificationErrorResponse.toVerificationError()
        return if (verificationErrorResponse.data != null) {
            // The data is passed on unchanged. Unlike DocHintSkipMapper, inputId is not
            // overwritten with the response id.
            val data = verificationErrorResponse.data
            StepVerificationResult(data, verificationError)
        } else {
            StepVerificationResult(null, verificationError)
        }
    }

    /**
     * Success depends only on inputData being non-null. An input whose status is a failure but
     * which still has inputData yields no error here.
     */
    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<InputProcessedData> {
        return StepVerificationResult(
            null,
            if (input.inputData == null) VerificationError(MediaVerificationError.OTHER) else null
        )
    }
}

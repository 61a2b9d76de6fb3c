/*
 * Maps voice-liveness server replies to StepVerificationResult values. A processed-input JSON
 * yields an error only when it has an "error" object, and a join-room Input yields an error unless
 * its status code is exactly 200.
 */
package com.bravirex.sdk_components.feature_data.voice_liveness.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

import io.ktor.http.HttpStatusCode

import org.json.JSONObject

class VoiceLivenessVerificationMapper : VerificationResultMapper<Any?>() {

    override fun inputProcessedMapper(obj: JSONObject): StepVerificationResult<*> {
        val error = obj.optJSONObject("error")

        // If there is no "error" object, the step passed, so the result's error stays null.
        val stepError = if (error == null) {
            null
        } else {
            val errorId = error.optString("code")


            // Details are attached only when a "details" object exists; optString then gives a
            // non-null "text", so its presence alone creates VoiceLivenessErrorDetails.
            val errorDetails = error.optJSONObject("details")
                ?.optString("text")
                ?.let { ErrorDetails.VoiceLivenessErrorDetails(it) }

            VerificationError(
                MediaVerificationError.byId(errorId),
                errorDetails
            )
        }

        return StepVerificationResult<Any?>(
            error = stepError,
        )
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<*> {
        // A status of 201, or a null status or code, also fails with MediaVerificationError.OTHER.
        val error = if (input.status?.code == HttpStatusCode.OK.value) null
        else VerificationError(MediaVerificationError.OTHER)

        return StepVerificationResult<Any?>(
            error = error,
        )
    }
}

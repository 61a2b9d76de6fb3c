/*
 * Turns VPN-detection step results into a StepVerificationResult from one of two sources: a
 * processed-input JSON object or the status of a join-room Input. Success yields a null error;
 * failure yields a RestrictionErrorDetails error whose optional flag and attemptsLeft default to
 * false and 0.
 */
package com.bravirex.sdk_components.feature_data.iprestrictions.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import org.json.JSONObject

internal class VpnDetectMapper : VerificationResultMapper<Any?>() {

    /**
     * With no "error" object the result carries a null error; otherwise the code string is looked
     * up with MediaVerificationError.byId.
     */
    override fun inputProcessedMapper(obj: JSONObject): StepVerificationResult {
        return StepVerificationResult(
            error = obj.optJSONObject("error")?.let { error ->
                VerificationError(
                    code = MediaVerificationError.byId(error.optString("code")),
                    errorDetails = ErrorDetails.RestrictionErrorDetails(
                        optional = error.optBoolean("optional", false),
                        attemptsLeft = error.optJSONObject("details")?.optInt("attemptsLeft") ?: 0,
                    )
                )
            }
        )
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult {
        val code = input.status?.code
        // Only status code 200 passes; a null status or any other code, such as 403, gives the
        // VPN-detected error whatever the input's own error code.
        val stepVerificationResult = if (code == 200) {
            null
        } else {
            VerificationError(
                MediaVerificationError.CONNECTION_DATA_VPM_DETECTED,
                ErrorDetails.RestrictionErrorDetails(
                    optional = input.error?.optional ?: false,
                    attemptsLeft = input.error?.inputErrorDetail?.attemptsLeft ?: 0,
                )
            )
        }

        return StepVerificationResult(error = stepVerificationResult)
    }

}

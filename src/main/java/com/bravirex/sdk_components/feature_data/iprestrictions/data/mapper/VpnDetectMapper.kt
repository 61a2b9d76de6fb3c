/*
 * Converts VPN-check responses into step results for two sources: a processed-input socket
 * response and a join-room input. Both build restriction details from an optional flag and a
 * remaining-attempts count, which default to false and 0 when missing. Both return a result with
 * only its error set.
 */
package com.bravirex.sdk_components.feature_data.iprestrictions.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

class VpnDetectMapper : VerificationResultMapper<Any?>() {

    override fun inputProcessedMapper(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<*> {
        val errorDetailsResponse = verificationErrorResponse.error?.details
        val isOptional = verificationErrorResponse.optional ?: false
        // A missing error or details object gives 0 attempts left, never a null count.
        val attemptsLeft: Int = errorDetailsResponse?.attemptsLeft ?: 0

        val restrictionDetails = ErrorDetails.RestrictionErrorDetails(
            optional = isOptional,
            triesCount = attemptsLeft
        )

        // The response itself is turned into the error by toVerificationError, with these
        // restriction details passed in.
        return StepVerificationResult<Nothing>(
            error = verificationErrorResponse.toVerificationError(
                restrictionDetails
            ),
        )
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<*> {
        // Only code 200 passes. A missing status compares null with 200, which is false, so it is
        // reported as a detected VPN.
        val error: VerificationError? = if (input.status?.code == 200) {
            null
        } else {
            val restrictionDetails = ErrorDetails.RestrictionErrorDetails(
                optional = input.error?.optional ?: false,
                triesCount = input.error?.inputErrorDetail?.attemptsLeft ?: 0
            )

            VerificationError(
                MediaVerificationError.CONNECTION_DATA_VPN_DETECTED,
                restrictionDetails
            )
        }

        return StepVerificationResult<Nothing>(error = error)
    }
}

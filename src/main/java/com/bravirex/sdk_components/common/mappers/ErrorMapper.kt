/*
 * Converts a socket InputProcessedError into the clean input error and verification error models.
 * Both take their detail text from toErrorDetailResponse, and both fall back to a default code
 * when code is null.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.input.InputErrorDetail
import com.bravirex.sdk_components.common.models.clean.verification.VerificationErrorDetail
import com.bravirex.sdk_components.common.models.clean.verification.VerificationResultError
import com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorDetails
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedError

fun InputProcessedError.toInputError(
    isOptional: Boolean?
): InputError {

    // toErrorDetailResponse never returns null, so a detail object is always built; its text and
    // attempts are null when the error carries no details.
    val errorDetailsResponse = toErrorDetailResponse()?.let {
        InputErrorDetail(
            text = it.text,
            attemptsLeft = it.attemptsLeft
        )
    }

    val errorId = code ?: ""

    // Only the VPN and restricted connection codes use the caller's flag, and they count as
    // optional when it is null; every other code is forced to optional. For example,
    // connectionData.vpnDetected with isOptional false gives a non-optional error.
    return when (errorId) {
        "connectionData.vpnDetected" -> InputError(
            code = errorId,
            optional = isOptional ?: true,
            inputErrorDetail = errorDetailsResponse
        )

        "connectionData.restricted" -> InputError(
            code = errorId,
            optional = isOptional ?: true,
            inputErrorDetail = errorDetailsResponse
        )

        else -> InputError(
            code = errorId,
            optional = true,
            inputErrorDetail = errorDetailsResponse
        )
    }

}

fun InputProcessedError.toVerificationResultError(): VerificationResultError {

    val details = toErrorDetailResponse()?.let { detailResponse ->
        VerificationErrorDetail(
            text = detailResponse.text,
        )
    }
    return VerificationResultError(
        code = code ?: "",
        optional = optional ?: false,
        details = details
    )
}

fun InputProcessedError.toErrorDetailResponse(): ErrorDetails = ErrorDetails(
    text = details?.text,
    attemptsLeft = details?.attemptsLeft
)

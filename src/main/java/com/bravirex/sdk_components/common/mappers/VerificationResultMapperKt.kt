/*
 * Maps an InputProcessedResponse into clean result and error models. The JvmName annotation fixes
 * the Java class name of these top-level functions.
 */
@file:JvmName("VerificationResultMapperKt")

package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationResult
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

/**
 * A missing group gives groupIdx 0. text is the error detail text, or null when no error is
 * present.
 */
fun InputProcessedResponse.toVerificationResult(): VerificationResult = VerificationResult(
    id = id,
    groupIdx = group ?: 0,
    text = error?.toErrorDetailResponse()?.text,
    optional = optional,
    inputId = data?.inputId,
    error = error?.toVerificationResultError()
)

/**
 * Returns null when the response has no error. Otherwise the error code is resolved through
 * MediaVerificationError.byId, and the caller's details, null by default, are attached.
 */
fun InputProcessedResponse.toVerificationError(
    errorDetails: ErrorDetails? = null
): VerificationError? = error?.let {
        VerificationError(
            type = MediaVerificationError.byId(it.code),
            details = errorDetails
        )
}

/*
 * Maps a verification flow response to a web verification step that carries only the type string
 * the caller supplies.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse

fun VerificationFlowResponse.toWebVerification(type: String) =
    WebVerificationStep(
        type = type
    )

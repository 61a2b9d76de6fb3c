/*
 * Copies the seven liveness check flags from the socket response into the clean LivenessConfig one
 * for one, with no defaults or renaming.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.liveness_config.LivenessConfig
import com.bravirex.sdk_components.common.models.socket.response.join_room.LivenessConfigResponse

fun LivenessConfigResponse.toLivenessConfig(): LivenessConfig {
    return LivenessConfig(
        isDigitalSpoofEnabled = this.isDigitalSpoofEnabled,
        isFaceEvasionEnabled = this.isFaceEvasionEnabled,
        isAgeVerificationEnabled = this.isAgeVerificationEnabled,
        validateFaceMask = this.validateFaceMask,
        validateLenses = this.validateLenses,
        validateHeadCover = this.validateHeadCover,
        validateClosedEyes = this.validateClosedEyes
    )
}

package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.socket.response.join_room.LocationAccuracyParams

internal fun LocationAccuracyParams.toLocationIntelligenceFlowDataMapper(): LocationIntelligenceStep {
    with(this) {
        // Whether the step is mandatory, the accuracy and the timeout are copied unchanged from the params.
        return LocationIntelligenceStep(
            LocationIntelligenceFlowData(
                isMandatory = isLocationFlowMandatory,
                accuracy = locationAccuracy,
                locationTimeOut = timeOutInSeconds
            )
        )
    }
}

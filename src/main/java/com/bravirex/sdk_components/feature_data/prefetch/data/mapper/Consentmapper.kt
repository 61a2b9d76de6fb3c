/*
 * Maps each consent of a verification-creation response to a ConsentData, keeping their order.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.mapper

import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationResponse

/**
 * Throws if any consent lacks a country or stepId; a null documents list becomes an empty list.
 */
internal fun CreateVerificationResponse.toPrefetchedDataConsent(): List<ConsentData>? {
    return consents.map { consent ->
        ConsentData(
            consent.country!!,
            consent.documents ?: listOf(),
            false,
            consent.stepId!!,
        )
    }
}

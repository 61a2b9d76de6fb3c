/*
 * Collects the allowed countries from the response, skipping regions with no country and giving an
 * empty list when no regions are sent.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.ip_validation.IpValidation
import com.bravirex.sdk_components.common.models.socket.response.join_room.IpValidationResponse

fun IpValidationResponse.toIpValidation(): IpValidation {
    val allowedRegions =
        this.allowedRegions?.mapNotNull { it.country } ?: listOf()

    return IpValidation(allowedRegions)
}

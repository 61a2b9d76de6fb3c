/*
 * Serializable request body holding one mutable Data payload, which stays null unless set.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DocConsentRequestBody(
    var data: Data? = null
)

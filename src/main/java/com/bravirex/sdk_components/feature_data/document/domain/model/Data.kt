/*
 * Serializable wrapper holding the DocConsents list under key consents.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val consents: List<DocConsents>
)

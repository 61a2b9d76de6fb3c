/*
 * Serializable country record for a document; DocumentUploadEvent reads only its code.
 */
package com.bravirex.sdk_components.analytics.events.document

import kotlinx.serialization.Serializable

@Serializable
class DocumentCountryAnalyticsData(
    val code: String,
    val name: String,
    val dialingCode: Int,
    val unSupported: Boolean,
)

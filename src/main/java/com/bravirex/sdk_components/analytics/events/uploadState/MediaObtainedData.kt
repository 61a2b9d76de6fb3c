/*
 * Serializable pair of required name and source strings.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.Serializable

@Serializable
internal class MediaObtainedData(
    val name: String,
    val source: String
)

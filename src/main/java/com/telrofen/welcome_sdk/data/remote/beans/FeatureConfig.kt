package com.telrofen.welcome_sdk.data.remote.beans

import kotlinx.serialization.Serializable

/** The feature flags the backend sends for a session, as key and value items. */
@Serializable
data class FeatureConfig(
    val items: List<FeatureConfigItem> = emptyList()
) {
    @Serializable
    data class FeatureConfigItem(
        val key: String,
        val value: String? = null
    )
}

/*
 * Immutable Parcelable record grouping identifiers, an access token and nested config, consent and
 * token records.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * flowId, config and consentData may be null, while tokenData must always be supplied.
 */
@Parcelize
data class PrefetchedData(
    val clientId: String,
    val flowId: String?,
    val accessToken: String,
    val verificationId: String,
    val identityId: String,
    val config: Config?,
    val consentData: List<ConsentData>?,
    val tokenData: TokenData,
    val isIncodeTemplateMatchingEnabled: Boolean,
) : Parcelable

/*
 * Verification step built from web config, whose type string serves as its inputId; translation
 * and permission start null and can be assigned later.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.web_config.Permission
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all six constructor properties, including the mutable translation and
 * permission, but not the inherited shouldSkip.
 */
@Parcelize
data class WebVerificationStep(
    val type: String,
    val retrievingUrl: String,
    val iconURI: String,
    val translationURI: String,
    var translation: String? = null,
    var permission: Permission? = null
) : VerificationStep(type), Parcelable

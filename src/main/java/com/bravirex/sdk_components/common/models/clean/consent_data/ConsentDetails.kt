/*
 * Carries one consent prompt's text, link, privacy policy file URL, identifiers, checkbox flag and
 * optional button label as a Parcelable value.
 */
package com.bravirex.sdk_components.common.models.clean.consent_data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only buttonText may be null.
 */
@Parcelize
data class ConsentDetails(
    val consentText: String,
    val link: String,
    val consentPrivacyPolicyFileUrl: String,
    val consentPrivacyPolicyId: String,
    val consentTextId: String,
    val showCheckBox: Boolean,
    val buttonText: String?
) : Parcelable

/*
 * Holds two boolean credit-check flags as a Parcelable, so they can travel in Android bundles and
 * intents.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class VerificationPatterns(
    val brazilCreditCheck: Boolean,
    val colombianCreditCheck: Boolean
): Parcelable

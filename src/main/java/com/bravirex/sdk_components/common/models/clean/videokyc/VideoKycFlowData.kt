/*
 * Parcelable model holding one consent text, so it can travel through Intents or Bundles.
 */
package com.bravirex.sdk_components.common.models.clean.videokyc

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoKycFlowData(
    val consentText: String
) : Parcelable

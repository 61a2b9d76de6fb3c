/*
 * Holds a merchant's business name and ID as a Parcelable value.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from both constructor properties.
 */
@Parcelize
data class Merchant(
    val businessName: String,
    val merchantId: String
): Parcelable

/*
 * Parcelable pair of a document id and its URL.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocToSign(val id: String, val url: String) : Parcelable

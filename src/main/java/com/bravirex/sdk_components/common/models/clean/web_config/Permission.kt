/*
 * Parcelable pair linking an input ID to an Android manifest permission string.
 */
package com.bravirex.sdk_components.common.models.clean.web_config

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Permission(
    val inputID: String,
    val manifestPermission: String
) : Parcelable

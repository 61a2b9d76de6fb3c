/*
 * Parcelable web container settings keyed by an input ID, with its order defaulting to AFTER.
 */
package com.bravirex.sdk_components.common.models.clean.web_config

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WebContainerConfig(
    val inputID: String,
    val iconURI: String,
    val retrievingURI: String?,
    val translationURI: String?,
    val order: Order = Order.AFTER
) : Parcelable {

    enum class Order(val id: String) {
        BEFORE("before"), AFTER("after");

        companion object {
            /**
             * The match is exact and case-sensitive, so "after" gives AFTER, while "AFTER", null
             * or any unknown id gives null.
             */
            fun fromId(pId: String?) = values().firstOrNull { it.id == pId }
        }
    }
}

/*
 * Passport document type captured on one side only. Its id and analytics id are both "passport",
 * and it adds no subtype or metadata.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Passport(
    override var country: Country? = null,
    override var region: String? = null,
) : Document, Parcelable {

    override val id: String
        get() = DOC_ID_PASSPORT

    /**
     * One side only, unlike NationalId.
     */
    override val bothSidesNeeded: Boolean
        get() = false

    override val analyticsId: String
        get() = ANALYTICS_ID

    companion object {
        const val DOC_ID_PASSPORT = "passport"
        val ANALYTICS_ID: String
            get() = "passport"
    }
}

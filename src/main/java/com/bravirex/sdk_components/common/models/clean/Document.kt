/*
 * Sealed Parcelable contract for document kinds, with mutable country and region fields.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable

sealed interface Document : Parcelable {
    var country : Country?
    var region : String?

    val bothSidesNeeded : Boolean
    val id: String

    val analyticsId : String

    /**
     * This member and the extra-data getter below both return null unless an implementation
     * overrides them.
     */
    fun exportMetaData() : String? = null

    val extraDataToAppend : Map<String, String>?
        get() = null
}

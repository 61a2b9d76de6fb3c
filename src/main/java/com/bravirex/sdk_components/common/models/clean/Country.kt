/*
 * A parcelable country record. toString returns only the name, and isSupported exposes the
 * negation of the private unSupported flag.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    val code: String,
    val name: String,
    val dialingCode: Int,
    private val unSupported: Boolean,
    val documentSubtypes: List<DocumentSubtype>? = null
): Parcelable {
    val isSupported: Boolean
        get() = !unSupported

    override fun toString(): String {
        return name
    }
}

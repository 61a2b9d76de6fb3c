/*
 * A parcelable custom Document whose country and region are mutable, default to null and can be
 * assigned after construction.
 */
package com.bravirex.sdk_components.common.models.clean

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomDoc(
    override val id: String,
    val name: String,
    val description: String,
    val skippable: Boolean,
    val hintImageUrls: List<String>,
    val pages: Int,
    val singleFile: Boolean,
    override var country: Country? = null,
    override var region: String? = null,
): Document {

    companion object {
        const val PREFIX_CUSTOM_DOCUMENT = "custom-"

        /**
         * The companion value is shared by all instances, and the instance analyticsId below
         * returns this same string.
         */
        val analyticsId: String
            get() = "customDoc"
    }

    /**
     * Only exactly two pages counts as needing both sides, so 1 or 3 pages gives false.
     */
    override val bothSidesNeeded: Boolean
        get() = pages == 2

    override val analyticsId: String
        get() = Companion.analyticsId
}

/*
 * Describes the image row of the dynamic input list, with front and last image URIs compared when
 * diffing rows.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class DynamicInputImageDto(
    val frontImageUri: String?,
    val lastImageUri: String? = null
) : BaseDynamicInputDto() {
    override fun areItemsTheSame(newItem: BaseDynamicInputDto): Boolean {
        return (newItem is DynamicInputImageDto)
                && id == newItem.id
    }

    override fun areContentsTheSame(newItem: BaseDynamicInputDto): Boolean {
        if (newItem is DynamicInputImageDto)
            return (frontImageUri == newItem.frontImageUri
                    && lastImageUri == newItem.lastImageUri)
        return false
    }

    /**
     * Set in the body and ignored on parcel, so it is rebuilt on unparceling and any two image
     * rows count as the same item.
     */
    @IgnoredOnParcel
    override val id: String = "image"

    override fun copyDynamicInputListRowBaseClass(): BaseDynamicInputDto =
        this.copy()

}

/*
 * Holds a parcelable dropdown input row with a type and option list. Rows are matched by id and
 * compared by value, and only against other dropdown rows. A helper maps incoming option models to
 * the row's option type.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto

import com.bravirex.sdk_components.common.models.socket.response.join_room.Options
import kotlinx.parcelize.Parcelize

/**
 * Format and errorMessage are not constructor fields here, so they keep the base default of null.
 */
@Parcelize
internal data class DynamicInputDropdownDto(
    override val id: String,
    val type: String,
	val options: List<RowListOptions>,
	override val label: String = "",
	override var value: String? = "",
	override val required : Boolean = false,
    override val dynamicInputRequired : Boolean? = null
): BaseDynamicInputDto(){

    override fun areItemsTheSame(newItem: BaseDynamicInputDto): Boolean {
        return if (newItem is DynamicInputDropdownDto) {
            this.id == newItem.id
        } else {
            false
        }
    }

    override fun areContentsTheSame(newItem: BaseDynamicInputDto): Boolean {
        return if (newItem is DynamicInputDropdownDto) {
            // Rows with equal values but different options still count as having the same content.
            this.value == newItem.value
        } else {
            false
        }
    }

    /**
     * The options list is passed by reference, so the copy and this row share one list object.
     */
    override fun copyDynamicInputListRowBaseClass(): BaseDynamicInputDto {
        val newDto = DynamicInputDropdownDto(
            id = this.id,
            type = this.type,
            options = this.options,
            label = this.label,
            value = this.value,
            required =this.required,
            dynamicInputRequired  =this.dynamicInputRequired
        )
        return newDto
    }
}

/**
 * Keeps each option's label and value in the same order; an empty list gives an empty list.
 */
internal fun List<Options>.toRowListOptions(): List<RowListOptions> {
    return map { RowListOptions(label = it.label, value = it.value) }
}

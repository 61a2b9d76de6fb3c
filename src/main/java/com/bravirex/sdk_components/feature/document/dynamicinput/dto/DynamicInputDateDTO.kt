/*
 * Holds a parcelable date input row. Two rows count as the same item when their ids match, and as
 * the same content when their values match; rows of any other subclass never match. It also builds
 * a copy field by field.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class DynamicInputDateDTO(
	override val id: String,
	override var value: String? = "",
	override val format: String? = null,
	override val errorMessage: String? = null,
	override val label: String = "",
	override val required: Boolean = false,
	override val dynamicInputRequired: Boolean? = null
): BaseDynamicInputDto(){

	override fun areItemsTheSame(newItem: BaseDynamicInputDto): Boolean {
		return if (newItem is DynamicInputDateDTO) {
			this.id == newItem.id
		} else {
			false
		}
	}

	override fun areContentsTheSame(newItem: BaseDynamicInputDto): Boolean {
		return if (newItem is DynamicInputDateDTO) {
			// Only value is compared, so rows that differ just in label, format or error message
			// still count as having equal content.
			this.value == newItem.value
		} else {
			false
		}
	}

	/**
	 * Returns a new instance, so assigning value on the copy leaves this row unchanged.
	 */
	override fun copyDynamicInputListRowBaseClass(): BaseDynamicInputDto {
		val newDto = DynamicInputDateDTO(
			id = this.id,
			value = this.value,
			format = this.format,
			errorMessage = this.errorMessage,
			label = this.label,
			required = this.required,
			dynamicInputRequired = this.dynamicInputRequired
		)
		return newDto
	}
}

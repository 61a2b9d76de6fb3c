/*
 * Describes one editable text row of the dynamic input list, which can be parceled, copied and
 * diffed against other rows by type and id.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto

import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicInputEditTextDto(
    override val id: String,
    override var value: String? = "",
    override val format: String? = null,
    override val errorMessage: String? = null,
    override val label: String = "",
    override val required: Boolean = false,
    override val dynamicInputRequired: Boolean? = null,
    var cursorStartPosition: Int = 0
) : BaseDynamicInputDto() {

    override fun areItemsTheSame(newItem: BaseDynamicInputDto): Boolean {
        return (newItem is DynamicInputEditTextDto)
                && id == newItem.id
    }

    override fun areContentsTheSame(newItem: BaseDynamicInputDto): Boolean {
        // Only value is compared, so a new label, format, error message or cursor position alone
        // does not count as changed content.
        if (newItem is DynamicInputEditTextDto) return value == newItem.value
        return false
    }

    override fun copyDynamicInputListRowBaseClass(): BaseDynamicInputDto =
        this.copy()

}

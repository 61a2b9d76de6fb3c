/*
 * Turns document field descriptions into the input DTOs that drive a dynamic form, and wraps front
 * and back images into an image entry. `toDynamicInputResponseDTO` sends each field through a
 * switch on its type string. `dynamicInputRequiredMapper` turns the optional required flag into a
 * nullable Boolean.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import com.bravirex.sdk_components.common.models.socket.response.join_room.DocumentFields
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDateDTO
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDropdownDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputEditTextDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.toRowListOptions

internal object Convertors {

    private const val OPTIONS = "Options"
    private const val DATE = "date"

    /**
     * The result keeps the input order and size, and an empty list gives an empty list.
     */
    internal fun toDynamicInputResponseDTO(fields: List<DocumentFields>): List<BaseDynamicInputDto> {
        return fields.map {
            getDTOFromDocUploadResponse(it)
        }
    }

    /**
     * In the fallback text branch, a null value becomes "" and the cursor starts at the value's
     * length, so "abc" gives 3 and editing begins at the end.
     */
    private fun getDTOFromDocUploadResponse(fields: DocumentFields): BaseDynamicInputDto =
        when (fields.type) {
            // Type matching is exact and case-sensitive. Any type other than these two, including
            // null, falls to the text branch. Missing options become an empty list.
            OPTIONS -> DynamicInputDropdownDto(
                fields.id,
                fields.type,
                fields.options?.toRowListOptions() ?: listOf(),
                fields.label ?: "",
                fields.value,
                fields.required,
                fields.dynamicInputRequired.dynamicInputRequiredMapper()
            )
            DATE -> DynamicInputDateDTO(
                fields.id,
                fields.value,
                label = fields.label ?: "",
                required = fields.required,
                dynamicInputRequired = fields.dynamicInputRequired.dynamicInputRequiredMapper()

            )
            else -> DynamicInputEditTextDto(
                fields.id,
                fields.value ?: "",
                label = fields.label ?: "",
                required = fields.required,
                dynamicInputRequired = fields.dynamicInputRequired.dynamicInputRequiredMapper(),
                cursorStartPosition = fields.value?.length ?: 0
            )
        }


    /**
     * Only the exact lowercase "true" and "false" map. "TRUE", "yes" or null give null.
     */
    internal fun String?.dynamicInputRequiredMapper(): Boolean? {
        return when (this) {
            "true" -> true
            "false" -> false
            else -> null
        }
    }

    /**
     * Always returns a one-element list, even when both images are null.
     */
    internal fun toDynamicImageResponseDTO(frontImage: String?, backImage: String?) =
        listOf(
            DynamicInputImageDto(
                frontImage,
                backImage
            )
        )


}

package com.bravirex.sdk_components.feature.document.dynamicinput.domain.usecase

import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputRepository
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDateDTO
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDropdownDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputEditTextDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto

class GetLocalizedLabelsUseCase(val repo: DynamicInputRepository) {
    /**
     * Replaces the labels of the given dynamic inputs with the localized labels for the given language.
     *
     * @param originalInputs inputs whose labels should be localized
     * @param lang config language
     * @return The inputs with localized labels, or the original inputs if the labels could not be loaded.
     */
    suspend operator fun invoke(
        originalInputs: List<BaseDynamicInputDto>,
        lang: String
    ): List<BaseDynamicInputDto> {
        // On an error the inputs come back unchanged, so a failed lookup keeps the current labels.
        val result = repo.getLocalizedLabels(lang)
        result.toString()
        val newInputs = mutableListOf<BaseDynamicInputDto>()
        return when (result) {
            is ApiResponse.Error -> {
                originalInputs
            }

            is ApiResponse.Success -> {
                originalInputs.forEach { dto ->
                    val dataMap = result.data
                    // An input whose id has no entry in the map keeps its existing label.
                    val label = dataMap[dto.id] ?: dto.label
                    // Image inputs pass through with their label untouched. Any other subclass
                    // matches no branch and is left out of the result, so a new input type must be
                    // added here.
                    when (dto) {
                        is DynamicInputDropdownDto -> newInputs.add(dto.copy(label = label))
                        is DynamicInputEditTextDto -> newInputs.add(dto.copy(label = label))
                        is DynamicInputDateDTO -> newInputs.add(dto.copy(label = label))
                        is DynamicInputImageDto -> newInputs.add(dto)
                    }
                }
                // The result keeps the order of originalInputs.
                newInputs
            }
        }

    }
}

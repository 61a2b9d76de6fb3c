/*
 * Maps processed-input socket responses to clean Input models. It derives a status from the
 * numeric code and attaches any error through toInputError, passing the response's own optional
 * flag.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputData
import com.bravirex.sdk_components.common.models.clean.input.InputDataPages
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

fun InputProcessedResponse.toInput(): Input {

    val inputErrorResponse = error

    val inputDataResponse = data
    val inputData = inputDataResponse?.let { inputDataResponse ->
        val inputDataPagesResponse = inputDataResponse.inputDataPages
        val inputDataPages =
            InputDataPages(frontSuccessful = inputDataPagesResponse?.front ?: false)
        InputData(
            inputDataPages = inputDataPages,
            countryCode = inputDataResponse.countryCode
        )
    }

    // Any status other than 200 or 100, including null, counts as an error.
    val inputStatus = when (status) {
        200 -> InputStatus.SUCCESS // success state
        100 -> InputStatus.IN_PROGRESS // loading state
        else -> InputStatus.ERROR
    }
    return Input(
        id = id!!,
        status = inputStatus,
        group = group,
        inputData = inputData,
        error = inputErrorResponse?.toInputError(optional)
    )
}

// Drops successful inputs, except the connection-data input
fun List<InputProcessedResponse>.toInputList(): List<Input> {
    // For example, a 200 input with id passport is dropped, while connection-data at 200 and any
    // input still in progress or failed are kept.
    return this.map { it.toInput() }
        .filterNot { (it.status == InputStatus.SUCCESS && it.id != "connection-data") }
}

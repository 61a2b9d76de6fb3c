package com.bravirex.sdk_components.feature.document.dynamicinput.dto

import com.bravirex.sdk_components.common.models.socket.response.join_room.Options

/**
 * Maps each option to a row keeping its label and value, in order; empty input gives an empty
 * list.
 */
internal fun List<Options>.toRowListOptions(): List<RowListOptions> {
    return map { RowListOptions(label = it.label, value = it.value) }
}

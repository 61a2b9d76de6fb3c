/*
 * Maps web container config responses to WebContainerConfig, replacing missing URIs with empty
 * strings and a missing order with AFTER.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig
import com.bravirex.sdk_components.common.models.socket.response.join_room.WebContainerConfigResponse

/**
 * Maps element by element, keeping the list order; an empty list gives an empty list.
 */
fun List<WebContainerConfigResponse>.toWebContainerConfigList() = map { it.toWebConfig() }

fun WebContainerConfigResponse.toWebConfig() = WebContainerConfig(
    inputID = inputID,
    iconURI = iconURI ?: "",
    retrievingURI = retrievingURI ?: "",
    translationURI = translationURI ?: "",
    order = order?.let { WebContainerConfig.Order.fromId(it) }
        ?: WebContainerConfig.Order.AFTER
)

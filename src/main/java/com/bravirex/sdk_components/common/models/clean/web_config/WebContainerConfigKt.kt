/*
 * Works out which Android permission a web container config needs, and only the IDEMIA web config
 * ID maps to one.
 */
@file:JvmName("WebContainerConfigKt")

package com.bravirex.sdk_components.common.models.clean.web_config

import android.Manifest
import com.bravirex.sdk_components.common.models.clean.verification.InputIdType

internal fun WebContainerConfig.getRequiredPermission(): Permission? {
    // Any other input ID returns null, so the caller sees no permission to request.
    return if (inputID == InputIdType.IDEMIA_WEB_CONFIG_ID.inputId) {
        Permission(
            InputIdType.IDEMIA_WEB_CONFIG_ID.inputId,
            Manifest.permission.CAMERA
        )
    } else {
        null
    }
}

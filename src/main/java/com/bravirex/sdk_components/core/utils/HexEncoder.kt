package com.bravirex.sdk_components.core.utils

import kotlinx.serialization.json.Json

/**
 * The JSON writer for bodies that are sent hex-encoded (the location fix).
 */
object HexEncoder {
    val json = Json { encodeDefaults = true }
}

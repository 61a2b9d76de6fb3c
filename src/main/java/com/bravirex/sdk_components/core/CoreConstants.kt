/*
 * Shared names for temporary JPEG files and a GMT-based timestamp format.
 */
package com.bravirex.sdk_components.core

object CoreConstants {
    const val TEMP_FILE_NAME = "temp"
    const val EXTENSION_JPG = ".jpg"

    const val CONSENT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val UTC = "GMT"
}

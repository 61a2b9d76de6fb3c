/*
 * Formats the capture kit's version as "1.<version>.0", so version 5 yields "1.5.0".
 */
package com.telrofen.welcome_sdk.commons.utils

import androidx.annotation.Keep
import com.telrofen.recogkit.IdCaptureKit

@Keep
object IdCaptureKitUtils {

    @JvmStatic
    fun getModelVersion(idCaptureKit: IdCaptureKit): String {
        return "1.${idCaptureKit.version}.0"
    }
}

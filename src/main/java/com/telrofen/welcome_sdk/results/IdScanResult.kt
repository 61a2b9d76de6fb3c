package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * One captured side of an ID: the JPEG the scanner wrote, or the reason there is none.
 */
@Keep
data class IdScanResult(
    val resultCode: ResultCode,
    val idImagePath: String? = null,
    val error: Throwable? = null
)

package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * The selfie: the full camera frame and the face cut from it, as JPEG files.
 */
@Keep
data class SelfieScanResult(
    val resultCode: ResultCode,
    val fullFrameSelfieImgPath: String? = null,
    val croppedSelfieImgPath: String? = null,
    val error: Throwable? = null
)

package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * The selfie: the full camera frame and the face cut from it, as JPEG files.
 */
@Keep
class SelfieScanResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val fullFrameSelfieImgPath: String? = null,
    val croppedSelfieImgPath: String? = null
) : BaseResult(resultCode, error)

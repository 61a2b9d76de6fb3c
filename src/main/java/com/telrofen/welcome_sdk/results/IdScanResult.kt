package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.modules.IdScan

/**
 * One captured side of an ID: the JPEG the scanner wrote, or the reason there is none.
 */
@Keep
class IdScanResult @JvmOverloads constructor(
    resultCode: ResultCode,
    val idImagePath: String? = null,
    val actualIdType: IdScan.IdType = IdScan.IdType.ID,
    error: Throwable? = null
) : BaseResult(resultCode, error) {

    /** A single-sided document has no back to capture. */
    val skipBackIdCapture: Boolean
        get() = actualIdType.isSingleSided

    var deviceStats: DeviceStats? = null
}

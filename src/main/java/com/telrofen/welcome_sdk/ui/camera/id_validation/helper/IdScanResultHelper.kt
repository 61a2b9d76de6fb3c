/*
 * Turns an AddResult and the caller's document flags into an IdScanResult, reducing the two check
 * flags to one error code and choosing the passport or ID type.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.helper

import com.telrofen.welcome_sdk.data.remote.beans.AddResult
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult

/**
 * Java callers also get a two-argument overload, where isOnlyBack stays null and is reported as
 * false.
 */
@JvmOverloads
fun createIdScanResultFromIdSummary(
    addResult: AddResult,
    isPassport: Boolean,
    isOnlyBack: Boolean? = null
): IdScanResult {
    // 1 when the classification failed, 8 when the readability failed, 0 otherwise
    val errorResult = when {
        // Classification is tested first, so when both checks fail the code is 1, not 8.
        !addResult.classification -> {
            1
        }
        !addResult.readability -> {
            8
        }
        else -> {
            0
        }
    }

    return IdScanResult(
        error = errorResult,
        idType = if (isPassport) {
            IdScan.IdType.PASSPORT
        } else {
            IdScan.IdType.ID
        },
        onlyBackUploaded = isOnlyBack ?: false
    )
}

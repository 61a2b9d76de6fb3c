/*
 * Wraps an IdScanResult in a FrontIdScanResult typed as BaseResult, so it can serve as an
 * IdScanResult-to-BaseResult mapper function.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.FrontIdScanResult
import com.telrofen.welcome_sdk.results.IdScanResult

internal object ToFrontIdResult : (@JvmSuppressWildcards IdScanResult) -> BaseResult {
    override operator fun invoke(idScanResult: @JvmSuppressWildcards IdScanResult): BaseResult =
        FrontIdScanResult(
            idScanResult
        )
}

/*
 * Wraps an IdScanResult in a BackIdScanResult typed as BaseResult, so it can serve as an
 * IdScanResult-to-BaseResult mapper function.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.results.BackIdScanResult
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.IdScanResult

internal object ToBackIdResult : (@JvmSuppressWildcards IdScanResult) -> BaseResult {
    override operator fun invoke(idScanResult: @JvmSuppressWildcards IdScanResult): BaseResult =
        BackIdScanResult(
            idScanResult
        )
}

/*
 * Reports a failure by passing an ERROR result with false to the view model's onResult, through
 * the view model's delayed invoke.
 */
package com.telrofen.welcome_sdk.ui.qes

import com.telrofen.welcome_sdk.results.QESResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.CoroutineScope

class QesErrorResultAction(private val viewModel: QESViewModel) {
    suspend fun runSuspend(scope: CoroutineScope) {
        viewModel.invokeWithDelay(
            viewModel.onResult,
            QESResult(ResultCode.ERROR, false)
        )
    }
}

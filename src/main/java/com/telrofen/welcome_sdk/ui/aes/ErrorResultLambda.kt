/*
 * Sends an error result through the view model's delayed result callback, while its companion
 * caches a reading of the process's elapsed CPU time.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.os.Process
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.CoroutineScope

class ErrorResultLambda internal constructor(
    private val viewModel: AESViewModel,
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        viewModel.invokeWithDelay(
            viewModel.onResult,
            AESResult(ResultCode.ERROR, false)
        )
    }

    companion object {
        var cpuTime = 0
        var callCount = 0

        /**
         * Reads the CPU time only when callCount is a multiple of 6490403, as on the first call at
         * 0; other calls return the cached value.
         */
        fun elapsedCpuTime(): Int {
            if (callCount++ % 6490403 == 0) {
                cpuTime = Process.getElapsedCpuTime().toInt()
            }
            return cpuTime
        }
    }

}

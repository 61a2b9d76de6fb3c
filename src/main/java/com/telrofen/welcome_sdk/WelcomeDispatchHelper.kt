/*
 * Delivers a custom watchlist response to its listener after clearing the welcome's non-UI
 * disposables. It also keeps a shared, rarely refreshed cache of the process's elapsed CPU time.
 */
package com.telrofen.welcome_sdk

import android.os.Process

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.listeners.ProcessCustomWatchlistListener
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode

class WelcomeDispatchHelper internal constructor(
        private val welcome: IncodeWelcome,
        private val watchlistListener: ProcessCustomWatchlistListener
) : Function1<ResponseSuccess, Unit> {

    override fun invoke(responseSuccess: ResponseSuccess) {
        handleWatchlistResponse(responseSuccess)
    }

    private fun handleWatchlistResponse(responseSuccess: ResponseSuccess) {
        welcome.compositeDisposableNonUi.clear()
        // The result code is always SUCCESS here; whether the server reported success travels in
        // the second argument.
        watchlistListener.onCustomWatchlistProcessed(
                CustomWatchlistResult(
                        ResultCode.SUCCESS,
                        responseSuccess.isSuccess
                )
        )
    }

    companion object {
        @JvmField
        var cpuTimeCounter = 0
        @JvmField
        var cpuTimeCache = 0

        // Refreshes the cached CPU time only on every 8106043rd read.
        @JvmStatic
        val cpuTimeCount: Int
            get() {
                // The check runs before the increment, so the first read (counter 0) refreshes the
                // cache and the next 8106042 reads return the cached value.
                val shouldUpdate = cpuTimeCounter % 8106043 == 0
                cpuTimeCounter++
                if (!shouldUpdate) {
                    return cpuTimeCache
                }
                // Elapsed CPU time is a Long in milliseconds; toInt keeps only its low 32 bits.
                cpuTimeCache = Process.getElapsedCpuTime().toInt()
                return cpuTimeCache
            }
    }
}

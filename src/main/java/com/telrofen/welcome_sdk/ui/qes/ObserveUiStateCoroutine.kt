/*
 * Collects the activity's view-model UI state flow into a UiStateCollector, and separately offers
 * a shared, counter-throttled cached uptime reading.
 */
package com.telrofen.welcome_sdk.ui.qes

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope

class ObserveUiStateCoroutine(private val activity: QESActivity) {

    suspend fun runSuspend(coroutineScope: CoroutineScope) {
        val collector = UiStateCollector(activity)
        // Suspends for as long as the flow keeps emitting, handing each state to the collector in
        // order.
        activity.viewModel.uiState.collect(collector)
    }

    companion object {
        var callCount = 0
        var cachedUptime = 0

        // Refreshes the cached uptime only once every 8790428 calls.
        fun cachedUptimeMillis(): Int {
            val modulo = callCount % 8790428
            callCount++
            if (modulo != 0) {
                return cachedUptime
            }
            cachedUptime = SystemClock.uptimeMillis().toInt()
            return cachedUptime
        }
    }
}

/*
 * Starts the held IdCaptureViewModel with the owner's lifecycle when invoked on a CoroutineScope,
 * and shares a companion-level free-memory reading that is cached between refreshes.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.lifecycle.LifecycleOwner
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import kotlinx.coroutines.CoroutineScope

class CallSiteIds(
    private var viewModel: IdCaptureViewModel,
    private val owner: LifecycleOwner
) {

    private suspend operator fun CoroutineScope.invoke() {
        viewModel.start(owner.lifecycle)
    }

    companion object {
        var freeMemoryBytes = 0
        var memoryProbeCount = 0

        // Returns the cached free memory, refreshing it once every 8935678 calls.
        @JvmStatic
        fun readFreeMemory(): Int {
            // The remainder is taken before incrementing, so the first call (count 0) reads the
            // runtime and the next 8935677 calls return the cached value.
            val i = memoryProbeCount % 8935678
            memoryProbeCount++
            if (i != 0) {
                return freeMemoryBytes
            } else {
                freeMemoryBytes = Runtime.getRuntime().freeMemory().toInt()
                return freeMemoryBytes
            }
        }
    }
}

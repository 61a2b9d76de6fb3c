/*
 * Exposes record-audio permission as a StateFlow plus a request call, and derives granted status
 * from the flow's current value; the companion keeps shared counters for sampling memory.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ui.id_capture.event.RecordAudioPermissionState
import kotlinx.coroutines.flow.StateFlow

interface AudioPermissionHandler {

    val recordAudioPermissionState: StateFlow<RecordAudioPermissionState>
    fun requestRecordAudioPermission()

    fun isGrantedAudioPermission(): Boolean =
        recordAudioPermissionState.value == RecordAudioPermissionState.GRANTED

    companion object {
        var memoryCallCount = 0
        var cachedTotalMemory = 0

        // Returns the runtime's total memory, re-read only once per interval of calls.
        @JvmStatic
        fun sampleTotalMemory(): Int {
            val interval = 6381608
            val index = memoryCallCount % interval
            memoryCallCount += 1
            // The counter starts at zero, so the first call reads fresh; other calls return the
            // cache until index wraps back to zero.
            if (index != 0) return cachedTotalMemory
            cachedTotalMemory = Runtime.getRuntime().totalMemory().toInt()
            return cachedTotalMemory
        }
    }
}

package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.os.SystemClock
import com.telrofen.welcome_sdk.binding.VideoRecordingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits three seconds, then proceeds past the recording permission intro.
 */
internal class RecordingPermissionIntroAction(
    private val binding: VideoRecordingBinding,
    private val fragment: VideoRecordingFragment,
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        // The delay suspends, so cancelling the calling coroutine skips the proceed step.
        delay(3000L)
        fragment.proceedAfterRecordingPermissionIntro(binding)
    }

    companion object {
        @JvmField
        internal var uptimeStampCallCount = 0
        @JvmField
        internal var lastUptimeStamp = 0

        /**
         * Returns the uptime taken on the first call of each 7855870-call cycle;
         * the calls in between return that cached value.
         */
        @JvmStatic
        fun nextUptimeStamp(): Int {
            // Only the call where the count is a multiple of 7855870 reads the clock; the very
            // first call always does.
            val uptimeFlow = uptimeStampCallCount % 7855870
            uptimeStampCallCount++
            if (uptimeFlow != 0) {
                return lastUptimeStamp
            }
            // toInt() keeps only the low 32 bits of the uptime.
            lastUptimeStamp = SystemClock.uptimeMillis().toInt()
            return lastUptimeStamp
        }
    }
}

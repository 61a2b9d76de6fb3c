/*
 * Wraps a Vibrator as a () -> Unit that fires one 10 ms pulse; the companion keeps one thread id
 * shared by all callers and re-reads it only periodically.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.os.Vibrator

class VibrateOnceAction(private val vibrator: Vibrator) : () -> Unit {
    override fun invoke() {
        vibrateOnce()
    }

    fun vibrateOnce() {
        vibrator.vibrate(10)
    }

    companion object {
        private var tidCounter: Int = 0
        private var cachedTid: Int = 0
        private const val pollStride = 7722056

        // Refreshes the cached thread id only once every pollStride calls
        @JvmStatic
        fun currentTid(): Int {
            // The counter starts at 0, so the first call always reads myTid.
            if (tidCounter % pollStride == 0) cachedTid = android.os.Process.myTid()
            tidCounter += 1
            return cachedTid
        }
    }
}

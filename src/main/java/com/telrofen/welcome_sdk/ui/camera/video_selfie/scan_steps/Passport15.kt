/*
 * Decides whether a scan result is final and runs an optional callback on each retry.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult

internal class Passport15(private val onRetry: Runnable?) : (ScanResult) -> Boolean {
    override fun invoke(p1: ScanResult): Boolean {
        if (p1 == ScanResult.RETRY)
            onRetry?.run()
        // RETRY and any value other than these three return false.
        return p1 == ScanResult.OK || p1 == ScanResult.ERROR || p1 == ScanResult.FINISHED_WITH_ERROR
    }
}

package com.telrofen.welcome_sdk.ui.selfie_scan

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow

/**
 * Suspends until the first emission; if the source completes empty, first() throws
 * NoSuchElementException.
 */
private suspend fun runSuspend(selfieScanRepository: SelfieScanRepository): Any {
    // Flags that a manual selfie check is needed and waits for the first emitted result
    return selfieScanRepository.repo
        .setManualSelfieCheckNeeded(true)
        .asFlow()
        .first()
}

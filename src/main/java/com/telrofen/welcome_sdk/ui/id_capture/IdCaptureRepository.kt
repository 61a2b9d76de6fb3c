package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ui.common.RetryCounter

/** The ID capture's uploads (written from its callers): how many upload attempts are left. */
class IdCaptureRepository(private val retryCounter: RetryCounter) {
    val uploadAttemptsRemaining: Int
        get() = retryCounter.attemptsRemaining()
}

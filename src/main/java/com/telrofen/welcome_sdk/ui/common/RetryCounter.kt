/*
 * Tracks attempts against a limit; callers bump the count on each attempt, and the check runs the
 * supplied action once no retries remain.
 */
package com.telrofen.welcome_sdk.ui.common

class RetryCounter(
    private val counterTriggeredAction: suspend () -> Any?,
    private val maxRetryCount: Int
) {

    private var attemptCount = 0

    fun increaseAttemptCount() {
        attemptCount++
    }

    fun resetCounter() {
        attemptCount = 0
    }

    fun attemptsRemaining(): Int = maxRetryCount - attemptCount

    fun canRetry(): Boolean = attemptCount < maxRetryCount

    /**
     * With a limit of 3, the third increase makes this run the action and return true.
     */
    suspend fun checkMaxRetryReachedAndTriggerActionIfNeeded(): Boolean =
        if (canRetry().not()) {
            counterTriggeredAction()
            true
        } else false

}

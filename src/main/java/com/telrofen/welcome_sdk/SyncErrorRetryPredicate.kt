package com.telrofen.welcome_sdk

import timber.log.Timber

/**
 * Logs a sync error and tells whether the stream should complete instead of failing:
 * true when fewer onboardings are stored now than were expected at the start.
 */
internal class SyncErrorRetryPredicate(
    private val expectedCount: Int,
    private val syncManager: OnboardingRepository
) : (Throwable) -> Boolean {

    override fun invoke(error: Throwable): Boolean {
        Timber.e(error, "Error occurred while syncing.")
        // This blocks to count the stored onboardings. If fewer remain than at the start, the
        // stream completes instead of failing.
        val currentCount = syncManager.loadOnboardings().blockingGet().size
        return expectedCount > currentCount
    }
}

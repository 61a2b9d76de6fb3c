/*
 * Syncs pending delayed onboardings strictly one at a time through SyncRecordMapper, then calls
 * onSyncCompleted and returns the counts Single built from the starting size. A failure stops all
 * remaining records, and it is swallowed only when the predicate allows it.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Syncs each DelayedOnboardingEntity in order, handling errors with SyncErrorRetryPredicate,
 * and then emits a pair of counts.
 */
internal class SyncPendingFunction(
    private val owner: OnboardingRepository
) : (List<DelayedOnboardingEntity>) -> Single<Pair<Int, Int>> {

    override fun invoke(onboardings: List<DelayedOnboardingEntity>): Single<Pair<Int, Int>> {
        val onboardingsCount = onboardings.size

        // Example: with 3 records, if 1 is still stored when a failure happens, 3 > 1 and the
        // chain completes. If all 3 remain, the error reaches the caller.
        val predicate: (Throwable) -> Boolean = SyncErrorRetryPredicate(onboardingsCount, owner)

        return Observable.fromIterable(onboardings)
            .concatMapCompletable(SyncRecordMapper(owner))
            .onErrorComplete(predicate)
            .andThen(
                owner.config.onSyncCompleted()
            )
            .andThen(owner.createCountsSingle(onboardingsCount))
    }
}

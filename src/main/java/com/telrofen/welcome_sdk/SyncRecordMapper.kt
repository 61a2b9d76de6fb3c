package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.Completable

/**
 * Maps a DelayedOnboardingEntity to a Completable that runs its onboarding steps
 * and then finishes the onboarding for that entity.
 */
internal class SyncRecordMapper(
    private val owner: OnboardingRepository
) : (DelayedOnboardingEntity) -> Completable {

    /**
     * Step pairs run one after another. The defer means finishOnboardingFor is only called once
     * every step group has completed without error.
     */
    override fun invoke(data: DelayedOnboardingEntity): Completable =
        owner.startOnboarding(data)
            .concatMap(PairObservableMapper(owner))
            .concatMapCompletable(StepGroupMapper(owner))
            .andThen(Completable.defer { runSync(owner, data) })
}

private fun runSync(
    syncManager: OnboardingRepository,
    data: DelayedOnboardingEntity
): Completable =
    syncManager.finishOnboardingFor(data)

/*
 * Builds a new DelayedOnboardingEntity from a pair of Longs.
 */
package com.telrofen.welcome_sdk.data.local.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity

internal object PairToEntityMapper: (Pair<Long, Long>) -> DelayedOnboardingEntity {
    /**
     * first and second fill the second and third constructor slots, with 0L, two false flags and a
     * null around them.
     */
    override fun invoke(p1: Pair<Long, Long>): DelayedOnboardingEntity =
        DelayedOnboardingEntity(0L, p1.first, p1.second, false, false, null)
}

/*
 * Returns (total minus pending count, pending count); for example, total 5 with 2 pending gives
 * (3, 2).
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity

internal class RemainingCountMapper(
    private val total: Int
) : (List<DelayedOnboardingEntity>) -> Pair<Int, Int> {

    override fun invoke(pending: List<DelayedOnboardingEntity>): Pair<Int, Int> {
        val stillLinked = pending.size
        // There is no clamping, so total 2 with 3 pending gives -1.
        val remaining = total - stillLinked
        return remaining to stillLinked
    }

}

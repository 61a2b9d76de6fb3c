/*
 * Stateless function that joins two Longs into a Pair, in argument order.
 */
package com.telrofen.welcome_sdk.data.local.delayed_onboarding

internal object LongPairFactory: (Long, Long) -> Pair<Long, Long> {
    override fun invoke(p1: Long, p2: Long): Pair<Long, Long> = Pair(p1, p2)

}

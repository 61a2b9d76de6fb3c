/*
 * Stateless function that pairs a FlowConfigAndDelayedOnboarding with a
 * SessionConfigAndDelayedOnboarding in argument order. It fits a zip-style combiner where both
 * relations are needed together.
 */
package com.telrofen.welcome_sdk.data.local.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding

internal object ModelPairFactory: (FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding) -> Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding> {

    override fun invoke(
        p1: FlowConfigAndDelayedOnboarding,
        p2: SessionConfigAndDelayedOnboarding
    ): Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding> = Pair(p1, p2)

}

/*
 * Maps a flow-config and session-config relation pair to a Maybe of FlowConfigEntity. It delegates
 * to OnboardingRepository.createCounts with the parent, converts that result with toMaybe, and
 * delivers the outcome on the IO scheduler.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding

import io.reactivex.MaybeSource
import io.reactivex.schedulers.Schedulers

internal class PairObservableMapper(private val parent: OnboardingRepository) :
    (Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>) -> MaybeSource<out FlowConfigEntity> {

    override fun invoke(entity: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>): MaybeSource<out FlowConfigEntity> = OnboardingRepository.createCounts(parent, entity)
        .toMaybe()
        .observeOn(Schedulers.io())

}

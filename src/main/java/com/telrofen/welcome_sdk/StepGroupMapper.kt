/*
 * Completes a flow configuration by loading its steps through OnboardingRepository.loadStepsFor.
 * It sorts the steps by moduleIndex, then starts each step and runs its sync task.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModuleEntity

import io.reactivex.CompletableSource
import io.reactivex.Observable

internal class StepGroupMapper(private val parent: OnboardingRepository) :
    (FlowConfigEntity) -> CompletableSource {

    override fun invoke(flowConfig: FlowConfigEntity): CompletableSource {
        return OnboardingRepository.loadStepsFor(parent, flowConfig.id)
            .flatMapCompletable(::completeAll)
    }

    private fun completeAll(steps: List<FlowModuleEntity>): CompletableSource {
        // Sorts ascending; sortedBy is stable, so steps with equal indices keep their loaded
        // order.
        val ordered = steps.sortedBy { it.moduleIndex }
        return Observable.fromIterable(ordered)
            .concatMapCompletable(::completeStep)
    }

    private fun completeStep(moduleStep: FlowModuleEntity): CompletableSource {
        return OnboardingRepository.startStepFor(parent, moduleStep)
            .flatMapCompletable(OnboardingRepository::runSyncTask)
    }

}

/*
 * Turns a cached FaceMatchEntity into a source of FaceMatchRepositoryImpl. It fetches the step for
 * stepInfo's moduleId from the selfie repository, then passes the fetched data and the untouched
 * cached entity, with the parent and component, to OnboardingRepository.buildSource.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.components.ServiceComponent
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModuleEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchRepositoryImpl

import io.reactivex.MaybeSource

internal class OnboardingFlatMapper(
    private val appComponent: ServiceComponent,
    private val stepInfo: FlowModuleEntity,
    private val parent: OnboardingRepository
) : (FaceMatchEntity) -> MaybeSource<out FaceMatchRepositoryImpl> {

    /**
     * stepInfo is fixed per instance, so every call queries the same module id.
     */
    override fun invoke(cached: FaceMatchEntity): MaybeSource<out FaceMatchRepositoryImpl> {
        return appComponent.selfieRepository()
            .getStep(stepInfo.moduleId)
            .flatMap { data ->
                OnboardingRepository.buildSource(parent, appComponent, data, cached)
            }
    }
}

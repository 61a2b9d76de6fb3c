/*
 * Syncs onboardings that were stored locally for later upload. It reads the pending entries and
 * loads each entry's flow and session configuration. It sets up an onboarding session through the
 * sdk from that configuration and maps each stored flow module to a sync task. It then asks the
 * remote repository to finish the onboarding before deleting the local entry. A `when` on the
 * module type name picks each task, and two module types are held back until an earlier module of
 * the same flow has completed. All data access goes through the service component and repositories
 * taken from the shared sdk instance.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.components.ServiceComponent
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.IntegrationType
import com.telrofen.welcome_sdk.data.local.delayed_onboarding.LocalOnboardingRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModuleEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingStep
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionSetupResult
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SyncTask
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.combinedconsent.CombinedConsentTask
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.documentscan.DocumentScanTask
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.facematch.FaceMatchTask
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.idscan.IdScanTask
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.processid.ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.processid.ProcessIdTask
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_upload.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfiescan.SelfieScanTask
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import timber.log.Timber

class OnboardingRepository(
    private val sdk: IncodeWelcome,
    private val config: DelayedOnboardingHandler) {
    /**
     * These are resolved once, when the object is built, so the sdk components must already be set
     * up before this repository is created.
     */
    private val component: ServiceComponent = sdk.delayedOnboardingRepositoryComponent
    private val localDataSource: LocalOnboardingRepository = component.onboardingRepository
    private val incodeRepository: IncodeWelcomeRepository = sdk.incodeWelcomeRepositoryComponent.incodeRepository

    /**
     * Returns every stored delayed onboarding entry; `counts` also reloads through this method.
     */
    fun getPendingOnboardings(): Single<List<DelayedOnboardingEntity>> =
        localDataSource.getAllSteps()

    /**
     * Resolves both configurations an entry points to through its two stored ids, as one pair, so
     * `newSession` can take them together.
     */
    private fun loadFlowAndSessionConfig(onboardingStep: DelayedOnboardingEntity): Maybe<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> =
        localDataSource.findStepPair(
            onboardingStep.flowConfigId,
            onboardingStep.sessionConfigId
        )

    /**
     * Lists the flow modules stored under one flow config id; each of them is a candidate for
     * `toTask`.
     */
    private fun findStep(flowConfigId: Long): Maybe<List<FlowModuleEntity>> =
        localDataSource.findItemsByFlowId(flowConfigId)

    /**
     * Each branch loads the module's stored entity by `flowConfigId` and wraps it together with
     * `incodeRepository` and that entity's own repository. If the lookup is empty, the `flatMap`
     * never runs and no task is produced. An unknown type name falls to the `else` branch and
     * yields an empty Maybe, so that module is skipped instead of raising an error.
     */
    private fun toTask(step: FlowModuleEntity): Maybe<out SyncTask<*>> {
        return when {
            step.moduleTypeName == OnboardingStep.ID_SCAN.getName() ->
                component.idScanRepository.findByFlowConfigId(step.flowConfigId)
                    .flatMap { idScan ->
                        Maybe.just(IdScanTask(incodeRepository, component.idScanRepository, idScan))
                    }

            // Gating is delegated to `processIdTask`, which loads the ID scan of the same flow
            // before building the task.
            step.moduleTypeName == OnboardingStep.PROCESS_ID.getName() ->
                component.processIdRepository.findByFlowConfigId(step.flowConfigId)
                    .flatMap { processId -> component.processIdTask(step, processId) }

            step.moduleTypeName == OnboardingStep.DOCUMENT_SCAN.getName() ->
                component.documentScanRepository.findByFlowConfigId(step.flowConfigId)
                    .flatMap { documentScan ->
                        Maybe.just(DocumentScanTask(incodeRepository, component.documentScanRepository, documentScan))
                    }

            step.moduleTypeName == OnboardingStep.SELFIE_SCAN.getName() ->
                component.selfieScanRepository.findByFlowConfigId(step.flowConfigId)
                    .flatMap { selfie ->
                        Maybe.just(SelfieScanTask(incodeRepository, component.selfieScanRepository, selfie))
                    }

            // This branch needs two lookups on the same `flowConfigId`, the face match entity and
            // then the selfie. An empty result from either one leaves no task.
            step.moduleTypeName == OnboardingStep.FACE_MATCH.getName() ->
                component.faceMatchRepository.findByFlowConfigId(step.flowConfigId)
                    .flatMap { faceMatch ->
                        component.selfieScanRepository.findByFlowConfigId(step.flowConfigId)
                            .flatMap { selfie -> component.faceMatchTask(selfie, faceMatch) }
                    }

            step.moduleTypeName == OnboardingStep.COMBINED_CONSENT.getName() ->
                component.combinedConsentRepository.findByFlowConfigId(step.flowConfigId)
                    .flatMap { consent ->
                        Maybe.just(CombinedConsentTask(incodeRepository, component.combinedConsentRepository, consent))
                    }

            else -> Maybe.empty()
        }
    }

    // Face match is only synced once the selfie has been completed
    private fun ServiceComponent.faceMatchTask(
        selfie: SelfieScanEntity,
        faceMatch: FaceMatchEntity
    ): Maybe<FaceMatchTask> =
        if (selfie.isCompleted) {
            Maybe.just(FaceMatchTask(incodeRepository, faceMatchRepository, faceMatch))
        } else {
            // Returning empty instead of an error means this step yields no task on this pass, and
            // the surrounding chain completes normally.
            Maybe.empty()
        }

    // Process ID is only synced once the ID scan of the same flow has been completed
    private fun ServiceComponent.processIdTask(
        step: FlowModuleEntity,
        processId: ProcessIdEntity
    ): Maybe<ProcessIdTask> =
        idScanRepository.findByFlowConfigId(step.flowConfigId)
            .flatMap { idScan ->
                if (idScan.isCompleted) {
                    Maybe.just(ProcessIdTask(incodeRepository, processIdRepository, processId))
                } else {
                    // Same as for face match: an ID scan that is not completed gives an empty
                    // Maybe, not a failure.
                    Maybe.empty()
                }
            }

    /**
     * The predicate always returns true, so any error from `sync()` becomes a normal completion.
     * Callers cannot tell a failed task from a successful one.
     */
    private fun runTask(task: SyncTask<*>): Completable =
        task.sync().onErrorComplete { true }

    /**
     * `Single.create` bridges the callback-based setup: the emitter is handed to
     * `SessionCreationListener`, so this Single emits only when that listener signals through it.
     */
    private fun newSession(
        sessionConfigPair: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>
    ): Single<SessionSetupResult> =
        Single.create { singleEmitter ->
            Timber.d("Setting up onboarding session")
            // Only the session half of the pair is needed to build the config; the whole pair is
            // still passed on to the listener.
            val (_, sessionAndOnboarding) = sessionConfigPair
            val sessionConfigEntity = sessionAndOnboarding.sessionConfig

            sdk.internalSetupOnboardingSession(
                createSessionCfg(sessionConfigEntity),
                IntegrationType.ONBOARDING,
                SessionCreationListener(
                    this,
                    sessionConfigEntity,
                    singleEmitter,
                    sessionConfigPair
                )
            )
        }

    /**
     * Copies every stored session field into the builder; `build()` runs only after all setters
     * have been applied.
     */
    private fun createSessionCfg(sessionConfigEntity: SessionConfigEntity) =
        SessionConfig.Builder().apply {
            setInterviewId(sessionConfigEntity.interviewId)
            setConfigurationId(sessionConfigEntity.configurationId)
            setValidationModuleList(sessionConfigEntity.validationModules)
            setQueueName(sessionConfigEntity.queueName)
            setExternalId(sessionConfigEntity.externalId)
            setExternalCustomerId(sessionConfigEntity.externalCustomerId)
            setExternalToken(sessionConfigEntity.externalToken)
        }.build()

    /**
     * `finishOnboarding` is a stream. `firstOrError` takes its first value, or fails if it
     * completes without one. In that failing case `delete` never runs and the entry stays stored.
     */
    private fun finishSession(step: DelayedOnboardingEntity): Completable {
        return incodeRepository
            .finishOnboarding()
            .firstOrError()
            .flatMapCompletable { localDataSource.delete(step) }
    }

    /**
     * Reloads the pending list on each call and applies a `RemainingCountMapper` built with the
     * given count.
     */
    private fun counts(onboardings: Int) =
        getPendingOnboardings().map { RemainingCountMapper(onboardings)(it) }

    /**
     * `fromCallable` delays emitting the list until subscription. The list is then handed to
     * `SyncPendingFunction`, built with this repository, whose Single provides the resulting pair.
     */
    fun countOnboardingSteps(itemList: List<DelayedOnboardingEntity>): Single<Pair<Int, Int>> =
        Single.fromCallable { itemList }.flatMap(SyncPendingFunction(this))
}

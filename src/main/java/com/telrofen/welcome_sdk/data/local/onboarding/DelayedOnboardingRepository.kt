/*
 * Keeps delayed-onboarding consent data in Room through Rx types that run only when subscribed.
 * updateStepStatus inserts an empty consent row and links it to the onboarding's flow as the
 * combined-consent step. updateConsentRecord reaches a consent row through the flow id and the
 * combined-consent key, then fills it in. recordConsentResult stores an outcome row and flags a
 * consent row as synced.
 */
package com.telrofen.welcome_sdk.data.local.onboarding

import androidx.room.Transaction

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModuleEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingStep
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.combined_consent_result.CombinedConsentEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.combined_consent_result.CombinedConsentResultEntity
import com.telrofen.welcome_sdk.results.CombinedConsentResult

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class DelayedOnboardingRepository @Inject constructor(
    val database: DelayedOnboardingDatabase
) {

    companion object {
        private var uidCallCount = 0
        private var cachedUid = 0

        // Re-reads the process uid only once every 6534348 calls.
        fun getCachedUid(): Int {
            // The first call sees a count of 0, so it reads the uid before anything is returned.
            if ((uidCallCount++ % (100 * 65343 + 48)) == 0) cachedUid = android.os.Process.myUid()
            return cachedUid
        }
    }

    /**
     * Emits nothing, rather than an error, when no row has this id.
     */
    fun findOnboardingById(onboardingId: Long): Maybe<CombinedConsentEntity> =
        database.combinedConsentDao().findById(onboardingId)

    fun updateStepStatus(onboardingId: Long, stepIndex: Int): Completable {
        // A new, empty consent row is inserted on every call, and the value the insert emits
        // becomes the consent id of the step record.
        val onboardingSingle = database.combinedConsentDao().insert(CombinedConsentEntity())
        val stepSingle = findValueByKey(OnboardingStep.COMBINED_CONSENT.key)
        val mappingSingle = database.onboardingDao().getFlowId(onboardingId)

        // All three sources must emit. An error from any of them, including a missing module key,
        // fails the Completable and writes nothing.
        return Single.zip(
            onboardingSingle,
            stepSingle,
            mappingSingle
        ) { onboarding, moduleId, mappingId ->
            Triple(onboarding, moduleId, mappingId)
        }.flatMapCompletable { data ->
            val (consentId, moduleId, mappingId) = data
            // The arguments are positional: flow id, module id, consent id, then the caller's step
            // index.
            val onboardingStepData = FlowModuleEntity(0L, mappingId, moduleId, consentId, stepIndex)
            insertOnboardingRecord(onboardingStepData)
        }
    }

    @Transaction
    fun updateConsentRecord(onboardingId: Long, consentRequest: CombinedConsentEntity): Completable =
        with(database) {
            // If findModuleId emits nothing, the chain completes without updating. The fields not
            // set from the request are kept from the stored row.
            return@with onboardingDao()
                .getFlowId(onboardingId)
                .flatMapMaybe { mappingId ->
                    flowModuleDao().findModuleId(mappingId, OnboardingStep.COMBINED_CONSENT.key)
                }
                .flatMap { moduleId ->
                    combinedConsentDao().findById(moduleId)
                }
                .flatMapCompletable { onboardingEntity ->
                    combinedConsentDao().update(
                        onboardingEntity.copy(
                            languageConsentId = consentRequest.languageConsentId,
                            consents = consentRequest.consents,
                            isCompleted = true
                        )
                    )
                }
        }

    /**
     * The result row is written first, and only after that is the consent row flagged as synced. A
     * null error is stored as null.
     */
    @Transaction
    fun recordConsentResult(result: CombinedConsentResult, onboardingId: Long): Completable =
        database.combinedConsentResultDao()
            .insert(
                CombinedConsentResultEntity(
                    resultCode = result.resultCode.name,
                    error = result.error?.toString()
                )
            ).flatMapCompletable {
                // The emitted result of the insert is ignored. If no consent row matches
                // onboardingId, this completes without setting isSynced.
                database.combinedConsentDao()
                    .findById(onboardingId)
                    .flatMapCompletable { entity ->
                        database.combinedConsentDao().update(entity.copy(isSynced = true))
                    }
            }

    /**
     * An empty Maybe from findIdByKey becomes an error here, so callers fail instead of
     * completing.
     */
    private fun findValueByKey(key: String): Single<String> =
        database.moduleDao().findIdByKey(key).toSingle()

    private fun insertOnboardingRecord(record: FlowModuleEntity): Completable =
        database.flowModuleDao().insert(record)
}

/*
 * Stores a delayed onboarding's selfie scan in a local database through reactive DAO calls.
 * Preparing a case inserts an empty, unsynced selfie row and links it to the onboarding and its
 * selfie step through a flow module row. Saving data later finds the selfie through that link and
 * fills in the image and face coordinates. Saving a verification result stores a result row, then
 * marks the selfie as synced.
 */
package com.telrofen.welcome_sdk.data.local.db.dao

import androidx.room.Transaction
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModuleEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingStep
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_upload.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_upload.SelfieScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.ApiResult
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.ui.id_capture.view.`ReviewDigitalIdScreenKt$4$5`
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class DelayedOnboardingRepository @Inject constructor(
    private val database: DelayedOnboardingDatabase
) {
    fun findByIdAsync(selfieScanId: Long): Maybe<SelfieScanEntity> {
        return database.selfieScanDao().findById(selfieScanId)
    }
    @Transaction
    fun prepareOnboardingForSelfieScan(caseId: Long, flowId: Int): Completable {
        val e = database.selfieScanDao()
        // Id 0, no image and isCompleted false make this a placeholder row that saveOnboardingData
        // fills in later.
        val newEntity = SelfieScanEntity(isSynced = false,
            captureType = CaptureType.AUTO,
            isCompleted = false,
            imagePath = null, faceCoordinates = null, id = 0)
        // The value this insert emits is used below as the flow module's moduleId, linking the new
        // selfie row.
        val selfieObs = e.insert(newEntity)

        val selfieStepObs = findOnboardingStepId(OnboardingStep.SELFIE_SCAN.value)
        val caseObs = database.onboardingDao().findOnboardingId(caseId)

        // zip waits for all three values, and an error from any one of them ends the chain before
        // the flow module insert.
        return Single.zip(selfieObs, selfieStepObs, caseObs) { s, s2, c ->
            Triple(s, s2, c) }
            .flatMapCompletable { (selfieId, selfieStepId, onboardingEntity) ->
                val u = saveOnboardingStep(
                    FlowModuleEntity(
                        id = 0,
                        onboardingId = onboardingEntity,
                        onboardingStepId = selfieStepId,
                        moduleId = selfieId,
                        flowId = flowId
                    )
                )
                // The flow module insert is the method's result, so completion means the link row
                // was written.
                u
            }
    }

    @Transaction
    fun saveOnboardingData(onboardingId: Long, filename: String, coordinates: Map<String, Float>?): Completable {
        // The chain goes from onboarding id, to the module id stored for the selfie step, to the
        // selfie row itself. If no module is linked, the Maybe is empty and the method completes
        // without updating anything.
        return database.onboardingDao().findOnboardingId(onboardingId)
            .flatMapMaybe { id ->
                database.flowModuleDao().findModuleId(id, OnboardingStep.SELFIE_SCAN.value)
            }.flatMap { moduleId ->
                OnboardingDaoHelper(database)(moduleId)
            }
            .flatMapCompletable { selfieScan ->
                database.selfieScanDao().update(
                    selfieScan.copy(
                        imagePath = filename,
                        faceCoordinates = coordinates,
                        isCompleted = true
                    )
                )
            }
    }
    @Transaction
    fun saveVerificationResult(apiResult: ApiResult, selfieId: Long): Completable {
        // This stays null when no case below matches, so a plain success stores no comment.
        var resultCode: String? = null
        // The score check only runs when a positive threshold is configured
        val failsScoreCheck = IncodeWelcome.instance.internalConfig.scoreThreshold() > 0.0f && run {
            val firstKey = `ReviewDigitalIdScreenKt$4$5`.dispatchKey()
            val secondKey = `ReviewDigitalIdScreenKt$4$5`.dispatchKey()
            // The Boolean that dispatch returns for apiResult is negated, so false from it marks
            // the score check as failed.
            !(ApiResult.dispatch(
                1013694117 * 1936120603, `ReviewDigitalIdScreenKt$4$5`.dispatchKey(), -1013694117 * 1936120603,
                secondKey, `ReviewDigitalIdScreenKt$4$5`.dispatchKey(), firstKey, arrayOf<Any?>(apiResult)
            ) as Boolean)
        }
        // The branch order sets precedence: a failed score check reports "100" even if codes
        // 101–104 or an error are also present. An error code is used only when no earlier case
        // matched.
        if (failsScoreCheck) {
            resultCode = "100"
        }
        else if (apiResult.hasResultCode101()) {
            resultCode = "101"
        }
        else if (apiResult.hasResultCode102()) {
            resultCode = "102"
        }
        else if (apiResult.hasResultCode103()) {
            resultCode = "103"
        }
        else if (apiResult.hasResultCode104()) {
            resultCode = "104"
        }
        else if (apiResult.isError()) {
            resultCode = apiResult.errorCode().toString()
        }
        // selfieScore is true only above 0.5, so a score of 0.5 gives false and 0.51 gives true.
        // Status depends on isError alone, not on resultCode.
        val verificationResult = SelfieScanResultEntity(
            selfieScanId = selfieId,
            selfieScore = apiResult.score() > 0.5,
            status = if (apiResult.isError()) "ERROR" else "SUCCESS",
            comments = resultCode
        )
        // The result row is inserted first, and only then is the selfie flagged synced. If
        // findById finds no selfie, the chain completes without flagging.
        return database.selfieScanResultDao().insert(verificationResult)
            .flatMapCompletable { resultId ->
                database.selfieScanDao().findById(selfieId)
                    .flatMapCompletable { entity ->
                        database.selfieScanDao().update(entity.copy(isSynced = true))
                    }
            }
    }

    /**
     * toSingle turns an empty step lookup into an error, so a missing step name fails the whole
     * prepare chain.
     */
    private fun findOnboardingStepId(stepName: String): Single<String> {
        return database.onboardingStepDao().findStepId(stepName).toSingle()
    }

    private fun saveOnboardingStep(step: FlowModuleEntity): Completable {
        return database.flowModuleDao().insert(step)
    }
}

/*
 * Creates and completes the face match step of a delayed onboarding in a Room database, exposing
 * each operation as an Rx Completable. Creating a record adds a face match row and links it to the
 * user's onboarding and the FACE_MATCH step through a flow module row. Later calls find that row,
 * either through the user's flow module or directly by record id, and save it back marked
 * completed. Saving a response also stores a result row first.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed

import androidx.room.Transaction
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModuleEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingStep
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject

class DelayedOnboardingRepository @Inject constructor(
    private val database: DelayedOnboardingDatabase
) {

    // Inserts a new face match record and links it to the onboarding flow as a module.
    @Transaction
    fun createOnboardingRecord(userId: Long, moduleId: Int): Completable {
        // Id 0L lets the database assign the key, and this Single emits the new record id.
        val recordId = database.faceMatchDao().insertEntity(FaceMatchEntity(id = 0L, completed = false, processed = false))
        // Resolves the FACE_MATCH step's stored id, which becomes the flow module's step
        // reference.
        val stepId = loadValue(OnboardingStep.FACE_MATCH.id)
        val userEntity = database.onboardingDao().loadById(userId)

        // Zip waits for all three values, and if any source fails, no flow module is inserted. In
        // the Triple, first is the record id, second the step id and third the onboarding id.
        return Single.zip(recordId, stepId, userEntity, Function3<Long, String, Long, Triple<Long, String, Long>> {
            first, second, third -> Triple(first, second, third) })
            .flatMapCompletable {
                // Argument order is id, onboarding id, step id, face match record id, then the
                // module id passed in.
                insertRecord(FlowModuleEntity(0L, it.third, it.second, it.first, moduleId))
            }
    }

    // Looks up the face match record of the onboarding and marks it as completed.
    @Transaction
    fun processPending(userId: Long) = database.onboardingDao()
        .loadById(userId)
        .flatMapMaybe { database
            .flowModuleDao()
            .loadFaceMatchEntity(it, OnboardingStep.FACE_MATCH.id) }
        .flatMap { database.faceMatchDao().findById(it) }
        .flatMapCompletable {
            it.markCompleted()
            database.faceMatchDao().updateEntity(it)
        }

    fun findById(id: Long) = database.faceMatchDao().findById(id)

    // Stores the face match result and then updates the face match record it belongs to.
    fun saveFaceMatchResponse(
        response: WrappedResponseProcessFace,
        recordId: Long
    ) = database
        .faceMatchResultDao()
        .insertEntity(response
            .responseProcessFace.takeIf { it != null }?.let {
                // A score of 0.75 meets the 0.6 threshold and is stored as a match with status
                // SUCCESS. A score of 0.5 gives no match and ERROR.
                FaceMatchResultEntity(
                    0L,
                    recordId,
                    it.percentScore,
                    it.percentScore.toFloat() >= MIN_FACE_MATCH,
                    it.matchThresholdT,
                    it.matchPercentageT,
                    it.status,
                    if(it.percentScore.toFloat() >= MIN_FACE_MATCH) "SUCCESS" else "ERROR",
                    ""
                ) }
            ?: FaceMatchResultEntity(
                id = 0L,
                recordId = recordId,
                status = "ERROR",
                message = response.error?.message ?: ""
            )
        )
        .flatMapCompletable {
            // The result is inserted before the record is loaded and saved back as completed.
            findById(recordId)
                .flatMapCompletable {
                    database.faceMatchDao().updateEntity(it.markCompleted())
                }
        }

    /**
     * toSingle turns a missing step into an error rather than an empty result.
     */
    private fun loadValue(id: String) = database.stepDao().loadById(id).toSingle()

    private fun insertRecord(module: FlowModuleEntity) = database.flowModuleDao().insertEntity(module)

    companion object {
        // Minimum score for a face match to count as successful.
        private const val MIN_FACE_MATCH = 0.6f
    }
}

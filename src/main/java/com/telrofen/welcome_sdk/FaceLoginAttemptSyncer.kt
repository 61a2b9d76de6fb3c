package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.commons.extensions.isSocketOrDnsError
import com.telrofen.welcome_sdk.commons.utils.ErrorCodeMapper
import com.telrofen.welcome_sdk.data.FaceLoginAttemptSyncErrorWrapper
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.AttemptResult
import com.telrofen.welcome_sdk.data.local.AttemptStatus
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity
import com.telrofen.welcome_sdk.data.remote.LivenessStatDevice
import com.telrofen.welcome_sdk.data.remote.LivenessStatRequest
import com.telrofen.welcome_sdk.listeners.SyncFaceLoginAttemptsListener
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Sends every locally stored attempt in PENDING or TEMPORARY_ERROR status to the backend and
 * records each outcome on its row.
 */
internal class FaceLoginAttemptSyncer(
    private val repository: IncodeWelcomeRepository
) {

    /**
     * A send failure becomes a value of this type instead of an error, so one failed attempt does
     * not stop the rest. The error is null on success.
     */
    data class WrappedLivenessStatResult(
        val resultCode: ResultCode,
        val error: Throwable?
    )

    /**
     * Emits (synced, pending plus temporary, permanent) counts for the attempts fetched at the
     * start. If the sync fails, it errors with FaceLoginAttemptSyncErrorWrapper holding the number
     * of those attempts still unsynced.
     */
    fun syncFaceLoginAttempts(syncFaceLoginAttemptsListener: SyncFaceLoginAttemptsListener): Single<Triple<Int, Int, Int>> {
        /**
         * Deferred so the repository query runs at each subscription rather than when this method
         * is called.
         */
        return Single.defer {
            repository.getFaceLoginAttemptsByStatus(
                listOf(
                    AttemptStatus.PENDING,
                    AttemptStatus.TEMPORARY_ERROR
                )
            )
                .flatMap { attempts ->

                    val attemptsCount = attempts.size

                    // Extract row IDs of the fetched data list
                    val insertedRowIds = attempts.map { it.rowId }

                    // Zipping with range(1, attemptsCount) gives a 1-based index for progress. An
                    // empty list gives an empty range, so nothing is sent or reported and the
                    // summary is (0, 0, 0).
                    return@flatMap Observable.fromIterable(attempts)
                        .doOnSubscribe {
                            Timber.d("Local face attempts sync started.")
                        }
                        .zipWith(
                            Observable.range(1, attemptsCount),
                            { attempt, index -> Pair(attempt, index) }
                        )
                        // 1. Send each attempt to the backend one by one.
                        // 2. On 'onNext', update the local entity.
                        .concatMapCompletable { pair ->
                            val attempt = pair.first
                            val index = pair.second
                            // concatMapCompletable sends and updates one attempt at a time, in
                            // order. Send errors are already turned into results, so a failed
                            // local update is what stops the loop.
                            sendLivenessStat(attempt)
                                .flatMapCompletable { result ->
                                    updateAttemptStatus(result, attempt)
                                }.let {
                                    // The listener is called on the main thread, and later work
                                    // switches back to io.
                                    it.observeOn(AndroidSchedulers.mainThread())
                                }
                                .doOnComplete {
                                    // Progress is reported only after the attempt's new status has
                                    // been stored.
                                    reportSyncProgress(index, attemptsCount, syncFaceLoginAttemptsListener)
                                }
                                .observeOn(Schedulers.io())
                        }
                        .andThen(
                            // Fetch all attempts synced during current sync session.
                            // By this time all processors are completed thus the list returned is accurate.
                            loadAttemptsSummary(insertedRowIds)
                        )
                        .doFinally {
                            // doFinally sits before onErrorResumeNext, so this is logged on both
                            // success and failure.
                            Timber.d("Local face attempts sync finished.")
                        }.onErrorResumeNext { error: Throwable ->

                            repository.getFaceLoginAttemptsByStatusFromCurrentSyncSession(
                                listOf(
                                    AttemptStatus.PENDING,
                                    AttemptStatus.PERMANENT_ERROR,
                                    AttemptStatus.TEMPORARY_ERROR
                                ), insertedRowIds
                            )
                                .flatMap { attempts ->
                                    Single.error<Triple<Int, Int, Int>>(
                                        FaceLoginAttemptSyncErrorWrapper(
                                            error,
                                            attempts.size
                                        )
                                    )
                                }
                        }
                }
        }
    }

    private fun sendLivenessStat(attempt: FaceLoginAttemptEntity): Single<WrappedLivenessStatResult> {

        val device = LivenessStatDevice(
            width = attempt.bitmapWidth,
            height = attempt.bitmapHeight
        )

        val faceAuthMode = attempt.faceAuthMode.name.lowercase()

        val livenessRequest = LivenessStatRequest(
            base64Frame = attempt.base64Frame,
            faceCoordinates = attempt.faceCoordinates,
            device = device,
            faceRecognitionConfidence = attempt.faceRecognitionConfidence,
            livenessConfidence = attempt.livenessConfidence,
            faceRecognitionThreshold = attempt.faceRecognitionThreshold,
            livenessThreshold = attempt.livenessThreshold,
            brightnessLevel = attempt.brightnessLevel,
            blurrinessLevel = attempt.blurrinessLevel,
            authenticationType = attempt.authenticationType,
            customerId = attempt.customerId,
            faceAuthMode = faceAuthMode
        )

        // onErrorResumeNext comes after flatMap, so network errors and mapper errors both become
        // ERROR results. This Single therefore never errors.
        return repository.insertLivenessStat(livenessRequest).flatMap(LivenessStatResponseMapper)
            .onErrorResumeNext(ErrorToResultMapper)
    }

    /**
     * Loads aggregated attempt statistics based on a list of inserted row IDs.
     *
     * The method queries the repository for attempts associated with the provided IDs
     * and current sync session, then maps them into a [Triple] containing:
     * ```
     * - First: number of successfully synced attempts
     * - Second: number of pending or temporarily failed attempts
     * - Third: number of permanently failed attempts
     * ```
     *
     * @param insertedRowIds List of row IDs used to filter attempts from the current sync session.
     * @return Single emitting a Triple with aggregated sync status counts.
     */
    private fun loadAttemptsSummary(insertedRowIds: List<Long>): Single<Triple<Int, Int, Int>> = repository.getFaceLoginAttemptsByStatusFromCurrentSyncSession(
        listOf(
            AttemptStatus.SUCCESS,
            AttemptStatus.PENDING,
            AttemptStatus.PERMANENT_ERROR,
            AttemptStatus.TEMPORARY_ERROR
        ), insertedRowIds
    ).map(AttemptStatusCounter)

    /**
     * attemptResult is SUCCESS only for ResultCode.SUCCESS. errorMessage stays null when there is
     * no error.
     */
    private fun updateAttemptStatus(result: WrappedLivenessStatResult, attempt: FaceLoginAttemptEntity): Completable =
        repository.updateFaceLoginAttempt(
            FaceLoginAttemptEntity.copyWithSync(
                attempt,
                syncStatus = getSyncStatus(
                    result
                ),
                syncResult = if (result.resultCode == ResultCode.SUCCESS) {
                    AttemptResult.SUCCESS
                } else {
                    AttemptResult.ERROR
                },
                error = result.error?.toString()

            )
        )

    /**
     * Determines the appropriate sync status based on a sync result.
     *
     * Decision rules:
     * - SUCCESS → [AttemptStatus.SUCCESS]
     * - No error but not success → [AttemptStatus.PENDING]
     * - Retryable error → [AttemptStatus.TEMPORARY_ERROR]
     * - All other errors → [AttemptStatus.PERMANENT_ERROR]
     */
    private fun getSyncStatus(result: WrappedLivenessStatResult): AttemptStatus {
        // The order matters. A success result wins even if it carries an error, and only a
        // non-null error is classified.
        return when {
            result.resultCode == ResultCode.SUCCESS -> AttemptStatus.SUCCESS
            result.error == null -> AttemptStatus.PENDING // success missing but no exception
            // PERMANENT_ERROR rows are not fetched by later syncs, because only PENDING and
            // TEMPORARY_ERROR are queried. Misclassifying an error as permanent drops that attempt
            // for good.
            isRetryableError(result.error) -> AttemptStatus.TEMPORARY_ERROR
            else -> AttemptStatus.PERMANENT_ERROR
        }
    }

    /**
     * Classifies whether a throwable represents a transient failure eligible for retry.
     *
     * A throwable is treated as a temporary (retryable) failure if it is a connectivity
     * failure, if its error code is reported as retryable by [ErrorCodeMapper],
     * or if it is a socket / DNS failure.
     *
     * @param throwable The captured throwable from the sync pipeline.
     * @return `true` if the error is considered transient and should be retried,
     *         `false` otherwise.
     */
    private fun isRetryableError(throwable: Throwable): Boolean {
        // Quick filter: check network-related exception
        if (throwable.isNoConnectivityException()) {
            // The checks run from cheapest to most specific. Any match makes the error retryable.
            return true
        }
        // Domain-specific error code
        val code = ErrorCodeMapper.toCode(throwable)
        if (ErrorCodeMapper.isRetryableCode(code)) {
            return true
        }

        // Socket / low-level network issues
        if (throwable.isSocketOrDnsError()) {
            return true
        }

        // Anything not matched is treated as permanent by getSyncStatus.
        return false
    }

    companion object {
        /**
         * Calculates current synchronization progress and notifies the listener.
         *
         * @param index Current item index being processed.
         * @param attemptsCount Total number of attempts being synced.
         * @param syncFaceLoginAttemptsListener Callback to report progress to the UI.
         */
        private fun reportSyncProgress(
            index: Int,
            attemptsCount: Int,
            syncFaceLoginAttemptsListener: SyncFaceLoginAttemptsListener
        ) {
            // Integer division, for example 1 of 3 gives 33 and 3 of 3 gives 100. attemptsCount is
            // at least 1 here because the range is empty when there are no attempts.
            val progress = (index * 100 / attemptsCount)
            syncFaceLoginAttemptsListener.onSyncProgressUpdate(progress.toFloat())
        }
    }
}

/*
 * Runs deferred ID processing as a sync task. fetchResult asks the repository for a process
 * result, and submit saves a result under the entity's id. Bad-request failures, and other
 * failures whose mapped code is accepted, become ERROR results that carry the throwable. Any other
 * failure propagates. Both methods defer their work until subscription.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.processid

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorCodeMapper
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.delayed_onboarding.store.processid.ProcessResultStore
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SyncTask
import com.telrofen.welcome_sdk.data.remote.beans.DispatchKey
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Completable
import io.reactivex.Single

internal class DelayedOnboardingProcessor(
    private val repository: IncodeWelcomeRepository,
    private val resultStore: ProcessResultStore,
    private val processId: ProcessIdEntity,
) : SyncTask<IdProcessResult> {

    /**
     * Readiness depends only on the entity's isSynced flag; isCompleted plays no part here.
     */
    override fun isReady(): Boolean = processId.isSynced

    override fun fetchResult(): Single<out IdProcessResult> {
        // Deferred so that the repository is called afresh on each subscription, not when
        // fetchResult is called.
        return Single.defer {
            // Only the first part of the first emission is kept. An empty stream fails with
            // NoSuchElementException through firstOrError, and that failure goes through the same
            // error handling below.
            repository.processId(false)
                .map { it.first }
                .firstOrError()
                .onErrorResumeNext { error ->
                    if (error.isBadRequestError()) {
                        val result = IdProcessResult(ResultCode.ERROR, null).apply {
                            this.error = error
                        }
                        Single.just(result)
                    } else {
                        // Other errors are mapped to a code; only accepted codes become error results.
                        val firstSeed = DispatchKey.next()
                        val secondSeed = DispatchKey.next()
                        val thirdSeed = DispatchKey.next()
                        // The error is passed to the mapper and the return value is cast to Int.
                        // The next call's answer about that code is cast to Boolean.
                        val code = ErrorCodeMapper.dispatch(
                            1314728509 * -770358134, DispatchKey.next(), firstSeed,
                            -1314728509 * 569247605, thirdSeed, secondSeed, arrayOf<Any?>(error)
                        ) as Int
                        val codeFirstSeed = DispatchKey.next()
                        val codeSecondSeed = DispatchKey.next()
                        val codeThirdSeed = DispatchKey.next()
                        val accepted = ErrorCodeMapper.dispatch(
                            1001551621 * 1782328989, DispatchKey.next(), codeFirstSeed,
                            -1001551621 * 1782328989, codeThirdSeed, codeSecondSeed, arrayOf<Any?>(code)
                        ) as Boolean
                        if (accepted) {
                            val result =
                                IdProcessResult(ResultCode.ERROR, null).apply {
                                    this.error = error
                                }
                            Single.just(result)
                        } else {
                            // An unaccepted code keeps the original error, so the returned Single
                            // fails.
                            Single.error(error)
                        }
                    }
                }
        }
    }

    override fun submit(result: IdProcessResult): Completable {
        // saveResult runs only on subscription and is keyed by the entity's _id.
        return Completable.defer {
            resultStore.saveResult(result, processId._id)
        }
    }
}

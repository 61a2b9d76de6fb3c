/*
 * Runs a face-match session as a SyncTask: fetchResult calls the welcome repository's processFace
 * with the session's match type and wraps the outcome, and submit stores that wrapped result
 * through the DAO. Both steps are deferred, so nothing runs until the caller subscribes. Readiness
 * comes from the session's isSynced flag.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SyncTask
import com.telrofen.welcome_sdk.data.local.repository.delayed.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace
import io.reactivex.Completable
import io.reactivex.Single

internal class FaceMatchRepositoryImpl(
    private val welcomeRepository: IncodeWelcomeRepository,
    private val faceMatchDao: DelayedOnboardingRepository,
    private val session: FaceMatchEntity
) : SyncTask<WrappedResponseProcessFace> {

    /**
     * Read once when the task is built, so isReady keeps returning this value even if the
     * session's flag changes later.
     */
    private val enabled = session.isSynced

    override fun isReady(): Boolean {
        return enabled
    }

    override fun fetchResult(): Single<out WrappedResponseProcessFace> {
        // Deferring means each subscription sends a new request, and creating the Single alone
        // makes no network call.
        return Single.defer {
            processFace()
        }
    }

    override fun submit(result: WrappedResponseProcessFace): Completable {
        return saveResult(result)
    }

    private fun saveResult(response: WrappedResponseProcessFace): Completable {
        // Deferred so the DAO write happens only on subscription.
        return Completable.defer { storeResult(response) }
    }

    private fun processFace(): Single<WrappedResponseProcessFace> {
        // On success, only processFace is set in the wrapper.
        return welcomeRepository.processFace(session.matchType, false)
            .map { response ->
                WrappedResponseProcessFace(
                    processFace = response
                )
            }.onErrorResumeNext {
                // Bad request errors are kept as a result instead of failing the stream
                if (it.isBadRequestError()) {
                    // The throwable itself goes into verifyIdentity, so the saved result keeps the
                    // error.
                    Single.just(
                        WrappedResponseProcessFace(
                            verifyIdentity = it
                        )
                    )
                } else {
                    // Any other error reaches the subscriber unchanged and nothing is stored.
                    Single.error<WrappedResponseProcessFace>(it)
                }
            }
    }

    private fun storeResult(response: WrappedResponseProcessFace): Completable {
        // Ties the stored result to this session's id.
        return faceMatchDao.saveFaceMatchResponse(
            response,
            recordId = session.id
        )
    }

}

/*
 * Drives the face-match result screen: it prepares the view, runs the face comparison through the
 * repository off the main thread, then plays a timed result sequence on the UI thread before
 * publishing a FaceMatchResult to the shared subject. startProcessing builds a single Rx chain
 * whose subscription is held in disposables, and onDestroy clears it. Constructor flags decide
 * between generated view states and a bare progress indicator, how many repository calls are made,
 * and whether a fixed emulator result replaces the real one.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import androidx.annotation.VisibleForTesting
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.commons.ModuleConfigs
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.FaceMatchResponse
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScanModule
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class FaceMatchPresenter(
    private val view: FaceMatchContract.View,
    private val repo: IncodeWelcomeRepository,
    private val spoofAttempt: Boolean,
    private val isSubmitOnlyMode: Boolean,
    private val isTestMode: Boolean,
    private val isAgeAssuranceUXEnabled: Boolean,
    private val faceMatchBus: Subject<FaceMatchResult>,
    private val faceMatch: FaceMatch,
    private val viewStateGenerator: FaceMatchViewStateGenerator = FaceMatchViewStateGenerator(repo),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread(),
    private val ioScheduler: Scheduler = Schedulers.io()
) : BaseModulePresenter(view), FaceMatchContract.Presenter {

    @VisibleForTesting
    val disposables = CompositeDisposable()
    private var livenessChecked = false
    /**
     * Built only on first use, which happens only when isTestMode is set; its scores are fixed at
     * -1.0, so no real match values are published in that mode.
     */
    private val emulatorResult by lazy {
        FaceMatchResult(
            ResultCode.EMULATOR_DETECTED,
            null,
            -1.0,
            -1.0,
            -1.0,
            -1.0,
            false,
            faceMatch.idCategories
        )
    }

    /**
     * Submit-only mode alone is enough to skip view-state generation, even when showUi is true.
     */
    private val skipViewStateUpdates =
        isSubmitOnlyMode ||
                isAgeAssuranceUXEnabled ||
                !faceMatch.showUi

    /**
     * Steps run in order: progress or view state first, then module preparation, then face
     * processing on the io scheduler.
     */
    override fun startProcessing() {
        val resultStream: Single<FaceMatchResult> = progressCompletable()
            .andThen(ModuleConfigs.prepareModules(listOf(IdScanModule.SELFIE_SCAN_SCREEN)))
            .andThen(processFace().subscribeOn(ioScheduler))
            .onErrorResumeNext { throwable: Throwable ->
                Timber.e(throwable, "Error while processing face.")
                // Upstream failures become an ERROR result rather than an error signal, so the bus
                // still receives an outcome and the subscriber's error handler only sees failures
                // from the delay stage.
                Single.just(FaceMatchResult(ResultCode.ERROR, throwable))
            }
            .observeOn(uiScheduler)
            .flatMap { result ->
                val delay = when {
                    // Age assurance is checked before showUi, so it waits one second without any
                    // animation even when showUi is true.
                    isAgeAssuranceUXEnabled -> {
                        Completable.timer(1, TimeUnit.SECONDS)
                    }
                    // The result animation and liveness display complete before the result is
                    // emitted, so publication waits for them.
                    faceMatch.showUi -> view.startAnimation()
                        .andThen(proceedWithResults(result))
                    else -> Completable.timer(1, TimeUnit.SECONDS)
                }
                // The result passes on unchanged once the chosen delay completes.
                delay.andThen(Single.just(result))
            }

        disposables.add(
            resultStream.subscribe(
                ::publishResultOrDefaultToTestModeIfEnabled,
                { throwable -> Timber.e(throwable) }
            )
        )
    }

    private fun progressCompletable(): Completable =
        if (skipViewStateUpdates) {
            Completable.fromAction(::showProgress)
                .subscribeOn(uiScheduler)
        } else {
            // The generated state is applied on the UI thread, and the chain continues only after
            // generate succeeds.
            viewStateGenerator.generate(faceMatch)
                .observeOn(uiScheduler)
                .doOnSuccess(view::updateViews)
                .ignoreElement()
        }

    private fun processFace(): Single<FaceMatchResult> {
        return when {
            // With more than one category, two repository calls (false, then true) are zipped, and
            // the second response's score feeds toResult; if either fails, the zip fails and
            // becomes an ERROR result.
            faceMatch.idCategories.size > 1 -> {
                val id =
                    repo.processFace(faceMatch.matchType, false)
                id.zipWith(
                    repo.processFace(
                        faceMatch.matchType,
                        true
                    )
                ) { idResponse, age ->
                    idResponse.toResult(
                        faceMatch.idCategories,
                        faceMatch.matchType,
                        age.score()
                    )
                }
            }
            // With at most one category and it being FIRST, only the false call is made and its
            // response is converted by FaceMatchResponse.fromResponse.
            faceMatch.idCategories.contains(IdCategory.FIRST) -> {
                repo.processFace(faceMatch.matchType, false)
                    .flatMap {
                        Single.just(
                            FaceMatchResponse.fromResponse(
                                it,
                                faceMatch.idCategories,
                                faceMatch.matchType
                            )
                        )
                    }
            }
            else -> {
                // Any other case, including an empty idCategories list, makes only the true call
                // and scores with its own response.
                repo.processFace(faceMatch.matchType, true)
                    .flatMap {
                        Single.just(
                            it.toResult(
                                faceMatch.idCategories,
                                faceMatch.matchType,
                                it.score()
                            )
                        )
                    }
            }
        }
    }

    override fun handleUserCancelled() {
        // Cancellation reports zero scores, not the -1.0 used by the emulator result.
        val result = FaceMatchResult(
            ResultCode.USER_CANCELLED,
            null,
            0.0,
            0.0,
            0.0,
            0.0,
            false,
            faceMatch.idCategories
        )

        publishResult(faceMatchBus, result)
    }

    private fun publishResultOrDefaultToTestModeIfEnabled(result: FaceMatchResult) {
        // Test mode discards the real result entirely.
        val resultToPublish = if (isTestMode) {
            // DO NOT SEND REAL RESULT
            emulatorResult
        } else {
            result
        }

        publishResult(faceMatchBus, resultToPublish)
    }

    override fun onDestroy() {
        // Clearing disposes the pending chain, timers included, so no result is published after
        // destroy.
        disposables.clear()
    }

    private fun proceedWithResults(result: FaceMatchResult): Completable {
        // showResult runs at once, the liveness result follows one second later, then a further 1
        // or 3 seconds pass; for example, submit-only mode waits 4 seconds in total before the
        // result is published.
        return Completable
            .fromAction { showResult(result) }
            .delay(1, TimeUnit.SECONDS, uiScheduler)
            .doOnComplete(::showLivenessResult)
            .delay(submitDelaySeconds(), TimeUnit.SECONDS, uiScheduler)
    }

    private fun submitDelaySeconds(): Long {
        return if (isSubmitOnlyMode) 3L else 1L
    }

    private fun showProgress() {
        // Animation is suppressed only when age assurance is on or the UI is hidden; submit-only
        // mode with showUi still animates.
        view.showProgressWithoutAnimation(
            isAgeAssuranceUXEnabled || !faceMatch.showUi
        )
    }

    private fun showResult(result: FaceMatchResult) {
        if (isSubmitOnlyMode) {
            view.showResultSubmitOnlyMode(result)
        } else {
            view.showResultAnimationMode(result)
        }
    }

    private fun showLivenessResult() {
        // The liveness check is shown as passed exactly when no spoof attempt was flagged.
        view.showLivenessCheckResult(!spoofAttempt)
    }
}

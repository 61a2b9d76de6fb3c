/*
 * Uploads a saved ID-scan capture as a delayed onboarding sync task, then stores the server's
 * answers locally. fetchResult picks which images to send from the session's id type and scan
 * step, uploads each file through the repository, and yields a pair of front and back responses,
 * where either side may be null. submit takes that pair back and stores each non-null side, front
 * before back. A RemoteServiceException from the front upload becomes a response object instead of
 * a failure, while a missing image file fails with MissingFileException.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SyncTask
import com.telrofen.welcome_sdk.data.local.onboarding.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.remote.beans.DigitalIdPdfResponse
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest
import com.telrofen.welcome_sdk.data.remote.error.RemoteServiceException
import com.telrofen.welcome_sdk.modules.IdScan
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import java.io.File

internal class IdScanOnboarding(
    private val repository: IncodeWelcomeRepository,
    private val store: DelayedOnboardingRepository,
    private val session: IdScanEntity
) : SyncTask<Any> {

    // Read once when the task is created.
    private val synced: Boolean = session.isSynced

    /**
     * Returns the flag captured at construction rather than reading session.isSynced again.
     */
    override fun isReady(): Boolean = synced

    override fun fetchResult(): Single<out Pair<DigitalIdPdfResponse?, DigitalIdPdfResponse?>> =
        Single.defer { selectScanSource() }

    /**
     * The cast checks only that the result is a Pair, so a non-Pair result throws
     * ClassCastException when submit is called, before any Completable exists.
     */
    override fun submit(result: Any): Completable =
        buildScanCompletable(result as Pair<DigitalIdPdfResponse?, DigitalIdPdfResponse?>)

    private fun buildScanCompletable(pair: Pair<DigitalIdPdfResponse?, DigitalIdPdfResponse?>): Completable {
        return createScanCompletable(pair)
    }

    private fun createScanCompletable(pair: Pair<DigitalIdPdfResponse?, DigitalIdPdfResponse?>): Completable =
        Completable.defer { concatScanSteps(pair) }

    private fun concatScanSteps(pair: Pair<DigitalIdPdfResponse?, DigitalIdPdfResponse?>): Completable {
        val mapper = ScanCompletableMapper(this)
        // concatArray starts the back store only after the front store completes, and an error in
        // the front store means the back one never runs.
        return Completable.concatArray(
            mapper.completeScanStep(pair.first, IdScan.ScanStep.FRONT),
            mapper.completeScanStep(pair.second, IdScan.ScanStep.BACK)
        )
    }

    // Passports and front-only captures upload just the front; back-only captures upload just the back;
    // any other step uploads the front and then the back if a back image exists.
    private fun selectScanSource(): SingleSource<out Pair<DigitalIdPdfResponse?, DigitalIdPdfResponse?>> =
        if (session.idType == "PASSPORT") {
            // For passports the scan step and the back image path are ignored, so the result is
            // always (front, null).
            frontScanSingle().map(ToFrontPair::toFrontPair)
        } else {
            // A null step or any value other than FRONT or BACK takes the else branch, which
            // uploads the front first and then lets BackPairFlow decide on the back.
            when (session.scanStep) {
                "FRONT" -> frontScanSingle().map(ToFrontStepPair::toFrontStepPair)
                "BACK" -> backScanSingle().map(ToBackOnlyPair::toBackOnlyPair)
                else -> frontScanSingle().flatMap { BackPairFlow(session, this).mapBackScan(it) }
            }
        }

    private fun frontScanSingle(): Single<DigitalIdPdfResponse> = Single.defer { buildFrontSource() }

    private fun backScanSingle(): Single<DigitalIdPdfResponse> = Single.defer { buildBackSource() }

    private fun buildFrontSource(): SingleSource<DigitalIdPdfResponse> =
        scanFile(session.frontIdImagePath, FrontScanCall(this)::sendFrontScan)

    private fun buildBackSource(): SingleSource<DigitalIdPdfResponse> =
        scanFile(session.backIdImagePath, BackScanCall::sendBackScan)

    private fun scanFile(
        path: String?,
        function: (
            IncodeWelcomeRepository, UploadIdScanRequest
        ) -> Single<DigitalIdPdfResponse>
    ): Single<DigitalIdPdfResponse> {
        // A null path or an absent file yields MissingFileException without calling the
        // repository. The request's category is SECOND when session.isSecondId is set, otherwise
        // FIRST.
        if (path != null && File(path).exists()) {
            return function(
                repository,
                UploadIdScanRequest(
                    File(path),
                    if (session.isSecondId) IdCategory.SECOND else IdCategory.FIRST,
                    session.captureType,
                    0,
                    null
                )
            )
        } else {
            return Single.error(MissingFileException())
        }
    }

    private class FrontScanCall(private val owner: IdScanOnboarding) {
        fun sendFrontScan(
            repository: IncodeWelcomeRepository,
            request: UploadIdScanRequest
        ): Single<DigitalIdPdfResponse> {
            // firstOrError keeps only the first emission. An empty stream fails with
            // NoSuchElementException, which is not a RemoteServiceException, so the handler passes
            // it on unchanged.
            return repository.sendFrontIdScan(request)
                .firstOrError()
                .onErrorResumeNext { ScanErrorHandler(owner).mapScanError(it) }
        }
    }

    private class ScanErrorHandler(private val owner: IdScanOnboarding) {
        fun mapScanError(e: Throwable): SingleSource<out DigitalIdPdfResponse> {
            // Turning a RemoteServiceException into a successful response, built from the
            // exception and the session's id type, lets the flow go on to the back upload and to
            // storing. Any other error still fails the Single.
            return if (e is RemoteServiceException) {
                Single.just(
                    DigitalIdPdfResponse(
                        e,
                        owner.session.idType
                    )
                )
            } else {
                Single.error(e)
            }
        }
    }

    private object BackScanCall {
        /**
         * Back upload errors are not mapped the way front errors are, so any failure here fails
         * the whole fetchResult.
         */
        fun sendBackScan(
            repository: IncodeWelcomeRepository,
            request: UploadIdScanRequest
        ): Single<DigitalIdPdfResponse> = repository.sendBackIdScan(request).firstOrError()
    }

    private class ScanCompletableMapper(private val owner: IdScanOnboarding) {
        fun completeScanStep(response: DigitalIdPdfResponse?, step: IdScan.ScanStep): Completable =
            if (response == null) {
                Completable.complete()
            } else {
                owner.store.storeRemoteScan(response, owner.session.id, step)
            }
    }

    private object ToFrontPair {
        fun toFrontPair(response: DigitalIdPdfResponse): Pair<DigitalIdPdfResponse?, DigitalIdPdfResponse?> = Pair(response, null)
    }

    private object ToFrontStepPair {
        fun toFrontStepPair(response: DigitalIdPdfResponse): Pair<DigitalIdPdfResponse?, DigitalIdPdfResponse?> = Pair(response, null)
    }

    private object ToBackOnlyPair {
        fun toBackOnlyPair(response: DigitalIdPdfResponse): Pair<DigitalIdPdfResponse?, DigitalIdPdfResponse?> = Pair(null, response)
    }

    private class BackPairFlow(
        private val session: IdScanEntity,
        private val owner: IdScanOnboarding
    ) {
        fun mapBackScan(frontScan: DigitalIdPdfResponse): Single<Pair<DigitalIdPdfResponse?, DigitalIdPdfResponse?>> {
            val path = session.backIdImagePath
            // Only a null or empty path skips the back upload. A non-empty path to a missing file
            // still reaches backScanSingle and fails with MissingFileException.
            if (path.isNullOrEmpty()) {
                return Single.just(Pair(frontScan, null))
            }
            // For example, front response F and back response B give the pair (F, B).
            return owner.backScanSingle().map(PairWithBack(frontScan)::pairWithScan)
        }
    }

    private class PairWithBack(private val scan: DigitalIdPdfResponse) {
        fun pairWithScan(backScan: DigitalIdPdfResponse): Pair<DigitalIdPdfResponse?, DigitalIdPdfResponse?> = Pair(scan, backScan)
    }
}

/*
 * Uploads a locally stored document scan through the repository as a sync task, then passes the
 * outcome back to the local store. fetchResult defers the upload. A missing file, a bad request or
 * an expected error code becomes a wrapped error result instead of a failed stream, while any
 * other error propagates. After a successful upload, an address statement or medical document
 * triggers a follow-up request whose data joins the response pair. submitResult then passes the
 * result to store.saveResult, keyed by the scan's id and document type.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.upload

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorCodeMapper
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.delayed_onboarding.store.document.LocalDocumentStore
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SyncTask
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

class DocumentUploader(
    private val repository: IncodeWelcomeRepository,
    private val store: LocalDocumentStore,
    private val params: DocumentScanEntity
) : SyncTask<WrappedResponseDocumentScan> {

    /**
     * Read once from params when the uploader is built, so isReady reflects isSynced as it was at
     * construction.
     */
    private val enabled = params.isSynced

    override val isReady: Boolean
        get() = enabled

    /**
     * Single.defer postpones the file check and network call until subscription, so each
     * subscription repeats the upload.
     */
    override fun fetchResult(): Single<out WrappedResponseDocumentScan> =
        Single.defer { sendDocumentScan() }

    override fun submitResult(result: WrappedResponseDocumentScan): Completable =
        Completable.defer { store.saveResult(params.id, params.documentType, result) }

    private fun sendDocumentScan(): Single<out WrappedResponseDocumentScan> {
        val path = params.documentPath
        // A null, empty or nonexistent path returns a wrapped MissingFileException without making
        // any request.
        return if (path.isNullOrEmpty() || !File(path).exists()) {
            Single.just(WrappedResponseDocumentScan(error = MissingFileException()))
        } else {
            repository.sendDocumentScan(
                params.documentType,
                File(path),
                params.mimeType,
                null,
                0
            )
                .singleOrError()
                .flatMap { success -> handleSuccess(success) }
                .onErrorResumeNext { error ->
                    // Bad requests and expected error codes are wrapped as a result; anything else propagates
                    if (!error.isBadRequestError()) {
                        val code = ErrorCodeMapper.getErrorCode(error)
                        val isExpectedError = ErrorCodeMapper.isExpectedErrorCode(code)
                        if (!isExpectedError) {
                            return@onErrorResumeNext Single.error(error)
                        }
                    }
                    Single.just(WrappedResponseDocumentScan(error = error))
                }
        }
    }

    /**
     * When isSuccess is false, the response is returned unchanged with a null second element, and
     * no follow-up request runs.
     */
    private fun handleSuccess(success: ResponseSuccess): Single<out WrappedResponseDocumentScan> =
        if (success.isSuccess) processDocument(success) else Single.just(WrappedResponseDocumentScan(Pair(success, null)))

    private fun processDocument(success: ResponseSuccess): Single<out WrappedResponseDocumentScan> =
        when (params.documentType) {
            // Only these two types issue extra requests, and every other type pairs the upload
            // response with null. Errors from those extra requests reach the onErrorResumeNext in
            // sendDocumentScan, because they run inside its flatMap.
            DocumentType.ADDRESS_STATEMENT -> delegateAddressStatement(success)
            DocumentType.MEDICAL_DOC -> delegateMedicalDocument(success)
            else -> Single.just(WrappedResponseDocumentScan(Pair(success, null)))
        }

    private fun delegateAddressStatement(success: ResponseSuccess): Single<out WrappedResponseDocumentScan> =
        repository.processAddressStatement()
            .singleOrError()
            .flatMap {
                // The processing result is discarded. OCR data is fetched afterwards using the
                // repository's current token and becomes the pair's second element.
                repository.fetchOCRData(repository.token).singleOrError()
            }
            .map { ocrData ->
                WrappedResponseDocumentScan(Pair(success, ocrData))
            }

    /**
     * The processed medical document becomes the pair's second element.
     */
    private fun delegateMedicalDocument(success: ResponseSuccess): Single<out WrappedResponseDocumentScan> =
        repository.processMedicalDoc()
            .singleOrError()
            .map { medicalDoc ->
                WrappedResponseDocumentScan(Pair(success, medicalDoc))
            }
}

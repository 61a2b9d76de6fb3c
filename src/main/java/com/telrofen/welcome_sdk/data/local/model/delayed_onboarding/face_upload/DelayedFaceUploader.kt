/*
 * Uploads one stored selfie for delayed onboarding and saves the server's answer against that
 * selfie's record. As a SyncTask, isReady reports the entity's isSynced flag. fetchResult lazily
 * reads the image file, encodes it to Base64 and calls addFace. submit persists the resulting
 * ApiResult under the selfie id. Missing or unreadable files and most failures are folded into an
 * ApiResult, so they get stored rather than thrown.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_upload

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.ErrorCodeMapper
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.db.dao.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SyncTask
import com.telrofen.welcome_sdk.data.remote.beans.ApiResult
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import java.io.File

class DelayedFaceUploader internal constructor(
    private val repository: IncodeWelcomeRepository,
    private val faceLocalSource: DelayedOnboardingRepository,
    private val pendingFace: SelfieScanEntity
) : SyncTask<ApiResult> {

    /**
     * Read once at construction, so later changes to the entity's isSynced flag are not seen by
     * isReady.
     */
    private val fileExists = pendingFace.isSynced

    override fun isReady() = fileExists

    /**
     * defer postpones the file check and encoding until subscription, so each subscription
     * re-reads the file.
     */
    override fun fetchResult(): Single<ApiResult> = Single.defer { buildUploadSingle(this) }

    override fun submit(result: ApiResult): Completable = saveResult(result)

    private fun saveResult(result: ApiResult): Completable {
        return Completable.defer {
            val source = faceLocalSource
            val pendingFace = pendingFace
            source.saveVerificationResult(result, pendingFace.id)
        }
    }

    companion object {
        /**
         * Wrapping decoding failures in MissingFileException ensures handleError turns them into a
         * stored result instead of propagating them.
         */
        private fun toError(`object`: Throwable) = Single.error<String>(MissingFileException(`object`))

        private fun encodeImage(face: SelfieScanEntity) = BitmapUtils.getBase64FromBitmap(
            BitmapUtils.getBitmapFromFile(
                File(face.imagePath)
            )
        )

        // Bad requests whose error code is not handled are propagated; everything else becomes a result.
        private fun handleError(`object`: Throwable): SingleSource<out ApiResult> {
            if (`object`.isBadRequestError()) {
                val errorCode = ErrorCodeMapper.getErrorCode(`object`)
                // A bad request whose code ErrorCodeMapper recognises still becomes an ApiResult.
                if (ErrorCodeMapper.containsErrorCode(errorCode).not() &&
                    `object` !is MissingFileException
                ) {
                    return Single.error(`object`)
                }
            }
            return Single.just(ApiResult(`object`))
        }

        private fun buildUploadSingle(uploader: DelayedFaceUploader): Single<ApiResult> {
            val face = uploader.pendingFace
            val path = face.imagePath
            // A null, empty or absent path yields a result at once, without calling the
            // repository.
            if (path.isNullOrEmpty() || File(path).exists().not()) {
                return Single.just<ApiResult>(ApiResult(MissingFileException()))
            }

            // firstOrError keeps only the first emission of addFace; an empty stream becomes an
            // error, which then passes through handleError.
            return Single.fromCallable { encodeImage(face) }
                .onErrorResumeNext(::toError)
                .flatMap { s ->
                    uploader.repository.addFace(
                        null,
                        s,
                        face.faceCoordinates,
                        face.captureType,
                        null
                    ).firstOrError()
                }
                .onErrorResumeNext(::handleError)
        }
    }
}

/*
 * Maps a backend response to a sync result: SUCCESS with no error when isSuccess is set, otherwise
 * ERROR.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.FaceLoginAttemptSyncer.WrappedLivenessStatResult
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Single

internal object LivenessStatResponseMapper : (ResponseSuccess) -> Single<WrappedLivenessStatResult> {
    override fun invoke(response: ResponseSuccess): Single<WrappedLivenessStatResult> {
        return if (response.isSuccess) {
            Single.just(
                WrappedLivenessStatResult(ResultCode.SUCCESS, null)
            )
        } else {
            // The non-null error keeps the syncer from marking the attempt PENDING, so it is
            // classed as a temporary or permanent error instead.
            Single.just(
                WrappedLivenessStatResult(
                    ResultCode.ERROR,
                    IncodeGenericError("Exception occurred while sending liveness stat.")
                )
            )
        }
    }
}

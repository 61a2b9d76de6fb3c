/*
 * Turns any error from sending a liveness stat into an ERROR result that carries the throwable, so
 * the sync records that attempt's status instead of stopping.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.FaceLoginAttemptSyncer.WrappedLivenessStatResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Single

internal object ErrorToResultMapper : (Throwable) -> Single<WrappedLivenessStatResult> {
    override fun invoke(throwable: Throwable): Single<WrappedLivenessStatResult> {
        return Single.just(
            WrappedLivenessStatResult(
                ResultCode.ERROR,
                throwable
            )
        )
    }
}

package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.FaceLoginAttemptSyncError
import com.telrofen.welcome_sdk.data.FaceLoginAttemptSyncErrorWrapper
import com.telrofen.welcome_sdk.listeners.SyncFaceLoginAttemptsListener

internal class FaceLoginAttemptSyncErrorHandler(
        private val listener: SyncFaceLoginAttemptsListener
) : (Throwable) -> Unit {
    override fun invoke(result: Throwable) {
        onFaceLoginAttemptSyncError(result)
    }

    private fun onFaceLoginAttemptSyncError(throwable: Throwable) {
        // Both branches pass the cause, not the throwable itself, so an error without a cause
        // arrives as null. Only the wrapper supplies an unsuccessful sync count.
        if (throwable is FaceLoginAttemptSyncErrorWrapper) {
            listener.onError(FaceLoginAttemptSyncError(throwable.cause, throwable.unsuccessfulSyncCount))
        } else {
            listener.onError(FaceLoginAttemptSyncError(throwable.cause))
        }

    }
}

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
        // The wrapper passes its cause; other errors pass their cause, or the throwable itself
        // when it has none. Only the wrapper supplies an unsuccessful sync count.
        if (throwable is FaceLoginAttemptSyncErrorWrapper) {
            listener.onError(FaceLoginAttemptSyncError(throwable.cause, throwable.unsuccessfulSyncCount))
        } else {
            listener.onError(FaceLoginAttemptSyncError(throwable.cause ?: throwable))
        }

    }
}

package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.data.FaceLoginAttemptSyncError
import com.telrofen.welcome_sdk.data.FaceLoginAttemptSyncResult

/**
 * Not a BaseListener: errors use a dedicated type, and there is no cancellation callback.
 */
@Keep
interface SyncFaceLoginAttemptsListener {

    /**
     * Invoked when the face login attempts synchronization was completed
     *
     * @param faceLoginAttemptSyncResult result of the synchronization.
     */
    fun onFaceLoginAttemptSyncCompleted(faceLoginAttemptSyncResult: FaceLoginAttemptSyncResult)

    /**
     * Callback to be invoked while face login attempts are being synced.
     *
     * @param completionPercentage an indicator of how much of the sync has been completed
     */
    fun onSyncProgressUpdate(completionPercentage: Float)

    /**
     * Callback to be executed when an error was encountered in the sync process.
     *
     * @param faceLoginAttemptSyncError information about the error that occurred
     */
    fun onError(faceLoginAttemptSyncError: FaceLoginAttemptSyncError)
}

/*
 * Turns a completed face login attempt sync, delivered as three Ints, into a
 * FaceLoginAttemptSyncResult for the listener.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.FaceLoginAttemptSyncResult
import com.telrofen.welcome_sdk.listeners.SyncFaceLoginAttemptsListener

internal class FaceLoginAttemptSyncCompletedHandler(
        private val listener: SyncFaceLoginAttemptsListener
) : (Triple<Int, Int, Int>) -> Unit {
    override fun invoke(result: Triple<Int, Int, Int>) {
        onFaceLoginAttemptSyncCompleted(result)
    }

    private fun onFaceLoginAttemptSyncCompleted(triple: Triple<Int, Int, Int>) {
        // Triple positions map in order to the result's three arguments, so producers must keep
        // that order. For example, (5, 3, 2) becomes FaceLoginAttemptSyncResult(5, 3, 2).
        listener.onFaceLoginAttemptSyncCompleted(FaceLoginAttemptSyncResult(triple.first, triple.second, triple.third))
    }
}

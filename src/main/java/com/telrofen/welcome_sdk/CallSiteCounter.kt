/*
 * Reports a face match response to a FaceMatchListener as a FaceMatchResult, after clearing the
 * SDK's non-UI subscriptions. Its companion, separately, caches the calling thread's id behind a
 * shared call counter.
 */
package com.telrofen.welcome_sdk

import android.os.Process
import com.telrofen.welcome_sdk.data.remote.beans.FaceMatchResponse
import com.telrofen.welcome_sdk.listeners.FaceMatchListener
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode

class CallSiteCounter internal constructor(
        private val welcome: IncodeWelcome,
        private val listener: FaceMatchListener,
        private val category: IdCategory?
) : (FaceMatchResponse) -> Unit {
    override fun invoke(result: FaceMatchResponse) {
        onFaceMatchResponse(result)
    }

    private fun onFaceMatchResponse(result: FaceMatchResponse) {
        // The non-UI disposables on welcome are cleared before either outcome is reported.
        welcome.compositeDisposableNonUi.clear()
        // In submit-only mode the listener gets null and no result is built.
        if (welcome.isSubmitOnlyMode) {
            listener.onFaceMatchCompleted(null)
            return
        }
        // The match flag is score >= 0.6, so 0.75 gives true and 0.59 gives false. A null category
        // is reported as IdCategory.FIRST.
        listener.onFaceMatchCompleted(
                FaceMatchResult(
                        ResultCode.SUCCESS,
                        null,
                        result.matchScore,
                        0.0,
                        result.matchDetails,
                        result.warnings,
                        result.matchScore >= 0.6f,
                        arrayListOf(category ?: IdCategory.FIRST),
                        result.rotationDegrees,
                        result.extractorVersion,
                        result.result
                )
        )

    }

    companion object {
        var callCount = 0
        var threadId = 0

        fun currentThreadId(): Int {
            // Post-increment compares the old count, so the first call (count 0) reads the real
            // thread id.
            if (callCount++ % 8131898 != 0) {
                return threadId
            }

            // Refreshes the cached thread id only once every 8131898 calls.
            threadId = Process.myTid()

            return threadId
        }
    }
}

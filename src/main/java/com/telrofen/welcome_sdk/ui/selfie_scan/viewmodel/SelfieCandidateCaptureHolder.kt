/*
 * Keeps the highest-quality face capture candidate seen so far, stamping when the first and latest
 * were stored, so callers can compare, record and time out a selfie capture window.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import com.telrofen.camera.analysis.face.FaceAnalysisEvent.FaceCaptureCandidateGenerated

data class SelfieCandidateCaptureHolder(
    var lastCandidate: FaceCaptureCandidateGenerated? = null,
    var firstCandidateTimeMillis: Long = Long.MAX_VALUE,
    var lastCandidateTimeMillis: Long = 0L,
    var lastCandidateCounter: Int = 0,
    var counter: Int = 0
) {
    /**
     * A missing quality score counts as 0, so a scoreless candidate never beats anything, and ties
     * keep the old one.
     */
    fun isBetterCandidate(newCandidate: FaceCaptureCandidateGenerated) =
        (newCandidate.captureInfo.qualityScore?.toFloat() ?: 0f) >
                (lastCandidate?.captureInfo?.qualityScore?.toFloat() ?: 0f)

    fun updateLastCandidate(candidate: FaceCaptureCandidateGenerated) {
        if (lastCandidate == null) {
            firstCandidateTimeMillis = System.currentTimeMillis()
        }

        lastCandidate = candidate
        lastCandidateTimeMillis = System.currentTimeMillis()
        lastCandidateCounter = counter
    }

    fun dumpConditionally() {  }

    fun reset() {
        lastCandidate = null
        firstCandidateTimeMillis = Long.MAX_VALUE
        lastCandidateTimeMillis = 0L
        lastCandidateCounter = 0
        counter = 0
    }

    /**
     * Before any candidate is stored, firstCandidateTimeMillis is Long.MAX_VALUE, which makes the
     * difference negative, so this stays false.
     */
    fun isTimeoutReached() = System.currentTimeMillis() - firstCandidateTimeMillis > 1500L

    companion object
}

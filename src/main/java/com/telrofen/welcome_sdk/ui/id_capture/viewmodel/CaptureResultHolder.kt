package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.CaptureInfo
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

/**
 * The capture kept for the current side (written from its callers): the best-scored candidate the
 * analyzer has offered so far.
 */
internal class CaptureResultHolder(private val isManualCapture: () -> Boolean) {
    private var candidate: DocumentAnalysisEvent.CaptureCandidateGenerated? = null

    /** Keeps [value] when no candidate is kept yet or it scores at least as well as the kept one. */
    fun updateAutoCaptureResultConditionally(value: DocumentAnalysisEvent.CaptureCandidateGenerated) {
        val kept = candidate
        if (kept == null || value.captureInfo.score() >= kept.captureInfo.score()) candidate = value
    }

    fun captureInfo(): CaptureInfo? = candidate?.captureInfo

    fun isManualCaptureAndCandidateNotDetected() = isManualCapture() && candidate == null

    fun clear() {
        candidate = null
    }

    private fun CaptureInfo.score() = idScore ?: passportScore ?: 0f
}

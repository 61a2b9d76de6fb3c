/*
 * Carries one frame and its config through every document stage; captureInfo is the state they
 * share.
 */
package com.telrofen.camera.analysis.document

import android.graphics.Bitmap

class DocumentStageInput(
    val config: DocumentAnalyzer.Config,
    val bitmap: Bitmap
) {

    internal var captureInfo: CaptureInfo = CaptureInfo()
        private set

    fun updateCaptureInfo(update: (CaptureInfo) -> CaptureInfo) {
        captureInfo = update(captureInfo)
    }
}

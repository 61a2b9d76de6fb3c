/*
 * Holds one frame's bitmap and config, plus capture info that each face stage reads and replaces
 * in turn.
 */
package com.telrofen.camera.analysis.face

import android.graphics.Bitmap

class FaceStageInput(
    val config: FaceAnalyzer.Config,
    val bitmap: Bitmap
) {

    var cropImage: Bitmap? = null

    internal var captureInfo: FaceCaptureInfo = FaceCaptureInfo()
        private set

    /**
     * Stores whatever the lambda returns as the new capture info.
     */
    fun updateCaptureInfo(update: (FaceCaptureInfo) -> (FaceCaptureInfo)) {
        captureInfo = update(captureInfo)
    }

}

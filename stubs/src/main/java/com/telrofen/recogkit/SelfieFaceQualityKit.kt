// Stand-in for the native face-quality estimator com.telrofen.recogkit.SelfieFaceQualityKit (not
// available): the score is 1 minus the blurriness of the frame; a frame passes at the threshold.
package com.telrofen.recogkit

import android.graphics.Bitmap

class SelfieFaceQualityKit(modelPath: String, val threshold: Float) {

    fun setNumThreads(threads: Int, delegate: Int) {}

    fun estimate(bitmap: Bitmap): Float = 1f - ImageProcessingKit.getBlurrinessLevel(bitmap)
}

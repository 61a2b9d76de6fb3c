// Stand-in for the native face-quality estimator com.telrofen.recogkit.SelfieFaceQualityKit (not
// available): the score is 1 minus the blurriness of the frame.
package com.telrofen.recogkit

import android.graphics.Bitmap

class SelfieFaceQualityKit(modelPath: String) {

    fun estimate(bitmap: Bitmap): Float = 1f - ImageProcessingKit.getBlurrinessLevel(bitmap)
}

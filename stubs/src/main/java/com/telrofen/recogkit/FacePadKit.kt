// Stand-in for the native anti-spoof kit com.telrofen.recogkit.FacePadKit (not available): it gives
// no score.
package com.telrofen.recogkit

import android.graphics.Bitmap

class FacePadKit(modelPath: String) {

    fun setNumThreads(threads: Int, delegate: Int) {}

    fun getLivenessScore(bitmap: Bitmap, cropImage: Bitmap): Double? = null
}

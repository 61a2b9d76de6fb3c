// Stand-in for the native anti-spoof kit behind facePadKit (not available): it gives no score.
package com.telrofen.recogkit

import android.graphics.Bitmap

class FacePadKit(modelPath: String) {

    fun getLivenessScore(bitmap: Bitmap, cropImage: Bitmap): Double? = null
}

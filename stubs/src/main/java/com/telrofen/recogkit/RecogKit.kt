// Stand-in for the native face recogniser com.telrofen.recogkit.RecogKit (not available): it
// makes no face template.
package com.telrofen.recogkit

import android.graphics.Bitmap

class RecogKit(modelPath: String) {

    fun createTemplate(bitmap: Bitmap): String? = null
}

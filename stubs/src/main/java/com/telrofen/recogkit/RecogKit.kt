// Stand-in for the native face recogniser com.telrofen.recogkit.RecogKit (not available): it keeps
// no template sets and makes no face template.
package com.telrofen.recogkit

import android.graphics.Bitmap

class RecogKit(modelPath: String, preferGpu: Boolean) {

    fun setNumThreads(threads: Int, delegate: Int) {}

    fun createTemplateSet(name: String, size: Int) {}

    fun clear(name: String) {}

    fun createTemplate(bitmap: Bitmap): String? = null
}

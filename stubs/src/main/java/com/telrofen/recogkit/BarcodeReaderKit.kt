// Stand-in for the native barcode reader com.telrofen.recogkit.BarcodeReaderKit (not available):
// it reads no barcode.
package com.telrofen.recogkit

import android.graphics.Bitmap
import android.graphics.Point

class BarcodeReaderKit(modelPath: String) {

    class Barcode(@JvmField val text: String?)

    fun setNumThreads(a: Int, b: Int) {}

    fun read(bitmap: Bitmap, quad: Array<Point>, format: String, enhance: Boolean): Barcode = Barcode(null)
}

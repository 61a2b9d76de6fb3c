/*
 * Passes camera frames to an injected ID-capture kit and barcode reader kit, so callers reach both
 * through one object.
 */
package com.telrofen.camera.analysis.document

import android.graphics.Bitmap
import android.graphics.Point
import androidx.annotation.Keep
import com.telrofen.recogkit.BarcodeReaderKit
import com.telrofen.recogkit.IdCaptureKit

@Keep
class DocumentKitWrapper(
    private val idCaptureKit: IdCaptureKit,
    private val barcodeReaderKit: BarcodeReaderKit
) {

    fun detectId(frame: Bitmap): IdCaptureKit.Result {
        return idCaptureKit.captureId(frame)
    }

    fun readBarcode(bitmap: Bitmap, quad: Array<Point>): BarcodeReaderKit.Barcode {
        // The format is fixed to PDF417; the trailing true is passed through unchanged.
        return barcodeReaderKit.read(bitmap, quad, "PDF417", true)
    }
}

/*
 * Picks the barcode whose quad has the largest area, using QuadUtils.getQuadArea as the sort key.
 */
package com.telrofen.recogkit

import java.util.Arrays

object BarcodeUtils {

    @JvmStatic
    fun getMostProminentBarcode(barcodes: HashMap<String, IdCaptureKit.BarcodeQuad>): IdCaptureKit.BarcodeQuad {
        val array = barcodes.values.toTypedArray()
        // Orders barcodes by quad area, largest first
        val quadAreaDifference: (IdCaptureKit.BarcodeQuad, IdCaptureKit.BarcodeQuad) -> Int = { p1, p2 ->
            QuadUtils.getQuadArea(p2.quad) - QuadUtils.getQuadArea(p1.quad)
        }
        // A negative result puts p1 first, so larger areas come first; equal areas keep map
        // iteration order because the object sort is stable.
        Arrays.sort(array, quadAreaDifference)
        // The map must not be empty, or this index fails.
        return array[0]
    }
}

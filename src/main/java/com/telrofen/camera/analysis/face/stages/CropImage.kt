/*
 * Cuts the face box given by the capture's face metadata out of the input bitmap into a new bitmap
 * the size of that box. It then marks the crop as passed in the capture info and lets the pipeline
 * proceed. Parts of the box that fall outside the source keep a fixed fill value.
 */
package com.telrofen.camera.analysis.face.stages

import android.graphics.Bitmap
import com.telrofen.camera.analysis.Stage
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceStageInput
import kotlin.math.abs

/**
 * Crops the face region described by the capture's face metadata out of the input bitmap.
 */
internal class CropImage : FaceStage() {
  override fun perform(input: FaceStageInput, logger: ((String) -> Unit)?): Stage.Result<FaceAnalysisEvent> = with(input) {
    // Throws if face metadata is absent, so a stage that sets it, such as DetectFace, must run
    // first.
    val metadata = requireNotNull(captureInfo.faceMetadata)
    cropImage = bitmap.cropBitmap(
      x = metadata.nfx.toInt(),
      y = metadata.nfy.toInt(),
      w = metadata.nfw.toInt(),
      h = metadata.nfh.toInt()
    )

    updateCaptureInfo {
      it.copy(magicCropPassed = true)
    }

    return Stage.Result.Proceed()
  }

  private fun Bitmap.cropBitmap(x: Int, y: Int, w: Int, h: Int): Bitmap {
    val finalBmp = Bitmap.createBitmap(w, h, config!!)

    // Columns clipped off the left edge: x = -10 gives xStart 10, and any x >= 0 gives 0.
    val xStart = abs(0.coerceAtMost(x))
    // Last usable column of the box: with width 100, x 80 and w 40 the box overflows by 20, so
    // xEnd = 20.
    val xEnd = w - abs(0.coerceAtMost(width - (x + w)))

    val yStart = abs(0.coerceAtMost(y))
    val yEnd = h - abs(0.coerceAtMost(height - (y + h)))

    // The box lies wholly outside the source, so the blank bitmap is returned.
    if (xEnd <= xStart || yEnd <= yStart) {
      return finalBmp
    }

    val pixels = IntArray(finalBmp.width * finalBmp.height)
    pixels.fill(-2147483647)
    // The offset puts copied pixels at their matching place in the output, so clipped margins keep
    // the fill value.
    this.getPixels(pixels, yStart * finalBmp.width + xStart, finalBmp.width, x + xStart, y + yStart, xEnd - xStart, yEnd - yStart)
    finalBmp.setPixels(pixels, 0, finalBmp.width, 0, 0, finalBmp.width, finalBmp.height)
    return finalBmp
  }
}

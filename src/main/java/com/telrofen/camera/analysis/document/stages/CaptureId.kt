/*
 * Stage function that writes one recognition result, its corner points, its bounding rect and its
 * rotation flag into a CaptureInfo and returns the updated value.
 */
package com.telrofen.camera.analysis.document.stages

import android.graphics.Point
import android.graphics.Rect
import com.telrofen.camera.analysis.document.CaptureInfo
import com.telrofen.camera.commons.utils.getDocumentSide
import com.telrofen.recogkit.IdCaptureKit

/**
 * Holds one frame's outputs, which are fixed at construction and applied on each invoke; isRotated
 * may be null and is copied as is.
 */
internal class CaptureId(
  private val result: IdCaptureKit.Result,
  private val points: List<Point>,
  private val rect: Rect,
  private val isRotated: Boolean?
) : (CaptureInfo) -> CaptureInfo {

  /**
   * Built with copy, where brightness is read back from the input and documentSide is taken from
   * getDocumentSide on the result.
   */
  override fun invoke(info: CaptureInfo): CaptureInfo {
    // Copies the recognition scores into the capture info; all other fields keep their current values.
    return info.copy(
      points = points,
      documentSide = result.getDocumentSide(),
      cls = result.cls,
      blur = result.blur,
      glare = result.glare,
      brightness = info.brightness,
      rect = rect,
      isRotated = isRotated,
      frontScore = result.frontScore,
      backScore = result.backScore,
      idScore = result.idScore,
      passportScore = result.passportScore,
      idType = result.idType,
      docAreaRatio = result.docAreaRatio,
      iouScore = result.iouScore
    )
  }
}

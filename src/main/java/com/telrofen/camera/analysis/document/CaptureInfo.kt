package com.telrofen.camera.analysis.document

import android.graphics.Point
import android.graphics.Rect
import com.telrofen.camera.commons.utils.PointListToRectApproximator
import com.telrofen.camera.commons.utils.Side

/**
 * What the analysis of one frame learned about the document in it.
 */
data class CaptureInfo(
    val points: List<Point>? = null,
    val documentSide: Side? = null,
    val cls: Int? = null,
    val blur: Float? = null,
    val glare: Float? = null,
    val brightness: Float? = null,
    val rect: Rect? = null,
    val isRotated: Boolean? = null,
    val frontScore: Float? = null,
    val backScore: Float? = null,
    val idScore: Float? = null,
    val passportScore: Float? = null,
    val idType: String? = null,
    val docAreaRatio: Float? = null,
    val iouScore: Float? = null,
    val actualWidth: Int? = null,
    val desiredMinWidth: Int? = null,
    val desiredMaxWidth: Int? = null,
) {
    /** The bounding box of the document's corners, or null when no corner was found. */
    val approximatedRect: Rect?
        get() = points?.takeIf { it.isNotEmpty() }?.let { PointListToRectApproximator().getApproximatedRect(it) }
}

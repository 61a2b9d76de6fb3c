/*
 * Draws a dimmed camera overlay with a transparent rounded frame, green corner marks inside it,
 * and an optional document preview image centred in the frame. The sizes are lazy values taken
 * from the view's width and height. Each is computed on first read and then kept, so it must first
 * be read after layout. onLayout and the preview setter place the preview image, and dispatchDraw
 * paints the three layers before the children.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.utils.Util
import kotlin.math.roundToInt

internal class DocumentCameraOverlayLegacy : View {

    constructor(context: Context?): super(context!!)
    constructor(context: Context?, attrs: AttributeSet?): super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context!!, attrs, defStyleAttr)

    // The rect is enlarged by this amount so the thick stroke dims everything outside the frame
    internal val compensateForStrokeWidth = 999f
    private val aspectRatio = 1.4166666f

    internal val margin: Int by lazy { Util.dpToPx(context, 48f) }
    /**
     * Example: with width 1080 and margin 100 px, the frame is 880 px wide.
     */
    internal val rectWidth: Int by lazy { width - 2 * margin }
    /**
     * Grows with frame width, for example 1013 when rectWidth is 264.
     */
    private val cornerRadius: Float by lazy { 13f * rectWidth / 264f + 1000f }
    internal val rectHeight: Int by lazy { height - Util.dpToPx(context, 232f) }
    internal val marginTop: Float by lazy {
        // Centres the frame and then lifts it by two margins, but never above half a margin.
        // Example: height 2000, rectHeight 1400, margin 100 gives max(100, 50) = 100.
        Math.max((height - rectHeight).toFloat() / 2 - 2 * margin, margin / 2f)
    }

    private val rect by lazy {
        RectF((margin.toFloat() - compensateForStrokeWidth),
        (marginTop - compensateForStrokeWidth),
        (margin + rectWidth).toFloat() + compensateForStrokeWidth,
        (marginTop + rectHeight).toFloat() + compensateForStrokeWidth)
    }

    internal val documentPreviewAspectRatio = 1.7352941f

    /**
     * Matches the horizontal span of the image bounds, from 2 * margin to width - 2 * margin.
     */
    internal val documentPreviewImageWidth: Int by lazy {
        rectWidth - 2 * margin
    }

    internal val documentPreviewImageHeight: Float by lazy {
        documentPreviewImageWidth * documentPreviewAspectRatio
    }

    /**
     * Centres the preview vertically inside the frame.
     */
    private val documentPreviewImageMarginTop: Int by lazy {
        (marginTop + (rectHeight - documentPreviewImageHeight) / 2).roundToInt()
    }

    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // A zero width means layout hasn't run, so the lazy sizes would lock in zeros.
            // onLayout applies the bounds later.
            if (width != 0) {
                field?.setBounds(
                    2 * margin,
                    documentPreviewImageMarginTop,
                    width - 2 * margin,
                    documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt()
                )
                invalidate()
            }
        }

    private val greenCornerVector: VectorDrawableCompat? by lazy {
        VectorDrawableCompat.create(context.resources, R.drawable.metamap_bg_green_corner_large, null)
            ?.apply {
                setBounds(
                    margin,
                    marginTop.roundToInt(),
                    margin + rectWidth,
                    marginTop.roundToInt() + rectHeight
                )
            }
    }

    private val paint by lazy {
        Paint().apply {
            color = Color.argb(192, 0, 0, 0)
            style = Paint.Style.STROKE
            // The stroke is centred on the rect's edge, so half of its 2000 px runs inward, back
            // over the 999 px enlargement to the frame.
            strokeWidth = 0.2f * 10000f
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        documentPreviewImage?.setBounds(
            2 * margin,
            documentPreviewImageMarginTop,
            width - 2 * margin,
            documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt()
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The dim layer is painted first, so the corners and the preview stay visible above it.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        greenCornerVector?.draw(canvas)
        documentPreviewImage?.draw(canvas)
        super.dispatchDraw(canvas)
    }

}

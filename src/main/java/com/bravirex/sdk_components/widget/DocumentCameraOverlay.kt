package com.bravirex.sdk_components.widget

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
import kotlin.math.max
import kotlin.math.roundToInt

class DocumentCameraOverlay : View {

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    private val aspectRatio = 1.4166666f
    /** Grows the rectangle so the wide stroke is drawn outside the cutout */
    internal val compensateForStrokeWidth = 999f

    /** Outer margin of the cutout */
    internal val margin: Int by  lazy { Util.dpToPx(context, 48f) }
    /**
     * These lazy sizes are fixed on first read, so nothing may read them before the view has a
     * non-zero width and height.
     */
    internal val rectWidth: Int by lazy { width - 2 * margin }
    /**
     * The stroke is centred on the path, so the inner edge of the 2000 px stroke sits 1000 px
     * inside it. Adding 1000 leaves a visible corner radius of rectWidth * 13 / 264, e.g. 13 px
     * for a 264 px cutout.
     */
    private val cornerRadius: Float by lazy { rectWidth * 13f / 264f + 1000f }

    internal val rectHeight: Int by lazy { height - Util.dpToPx(context, 232f) }
    /** The top margin is at least half the margin */
    internal val marginTop: Float by lazy { max((height - rectHeight) / 2f - 2 * margin, margin / 2f) }
    private val rect by lazy {
        RectF(margin - compensateForStrokeWidth, marginTop - compensateForStrokeWidth, margin.toFloat() + rectWidth + compensateForStrokeWidth, marginTop + rectHeight + compensateForStrokeWidth)
    }

    internal val documentPreviewAspectRatio = 1.7352941f
    internal val documentPreviewImageWidth by lazy { rectWidth - 2 * margin }
    internal val documentPreviewImageHeight by lazy { documentPreviewImageWidth * documentPreviewAspectRatio }
    /**
     * Centres the preview vertically inside the cutout.
     */
    private val documentPreviewImageMarginTop by lazy { (marginTop + (rectHeight - documentPreviewImageHeight) / 2f).roundToInt() }

    // We need to scale the document image and must not display it if we don't have one set
    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            if (width != 0) {
                // The left and right bounds come out to exactly documentPreviewImageWidth wide,
                // since width - 4 * margin = rectWidth - 2 * margin.
                documentPreviewImage?.setBounds(2 * margin, documentPreviewImageMarginTop, width - 2 * margin, documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt())
                invalidate()
            }
        }
    private val greenCornerVector: VectorDrawableCompat? by lazy { VectorDrawableCompat.create(context.resources, R.drawable.metamap_bg_green_corner_large, null)?.apply { setBounds(margin, marginTop.roundToInt(), margin + rectWidth, marginTop.roundToInt() + rectHeight) } }
    private val paint: Paint by lazy { Paint().apply {
        color = Color.argb(192, 0, 0, 0) // = #c0000000
        style = Paint.Style.STROKE
        strokeWidth = 2000f
    } }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Reapply the preview bounds once the view has been laid out
        documentPreviewImage?.setBounds(2 * margin, documentPreviewImageMarginTop, width - 2 * margin, documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt())
    }


    /**
     * Drawn before super, so child views appear above the overlay.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Draw the dimmed surround, the green corners and the document preview
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        greenCornerVector?.draw(canvas)
        documentPreviewImage?.draw(canvas)

        super.dispatchDraw(canvas)
    }
}

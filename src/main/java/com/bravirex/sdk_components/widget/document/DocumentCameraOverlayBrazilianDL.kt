/*
 * Draws a darkened camera overlay around a rounded document frame, with a border vector on the
 * frame and an optional preview drawable centered inside it. All geometry is computed lazily from
 * the view's width and height and cached on first read, so it must not be read before layout. The
 * preview image's setter and onLayout both position that drawable. dispatchDraw paints the dark
 * stroke, then the borders, then the preview, then any children.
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

class DocumentCameraOverlayBrazilianDL : View {

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    /**
     * Height-to-width ratio of the frame: a 1000 px wide frame is 1257 px tall.
     */
    private val aspectRatio = 1.2570533f

    // The stroke is drawn very wide so that it darkens everything outside the frame
    private val compensateForStrokeWidth = 999f

    private val margin: Int by lazy { Util.dpToPx(context, 32f) }
    private val rectWidth: Int by lazy { width - 2 * margin }
    /**
     * The extra 1000 cancels the half of the 2000 px stroke that falls inward from the enlarged
     * rect, leaving an inner corner radius of 4 * rectWidth / 401, about 4 px for a 401 px frame.
     */
    private val cornerRadius: Float by lazy { 1000f + 4 * rectWidth / 401f }
    private val rectHeight: Int by lazy { (rectWidth * aspectRatio).roundToInt() }
    /**
     * Centers the frame vertically, raised by half a margin, but never closer than margin / 2 to
     * the top. For height 2000, rectHeight 1257 and margin 84, the result is 329.5.
     */
    private val marginTop: Float by lazy {
        Math.max(
            (height - rectHeight) / 2f - margin / 2,
            margin / 2f
        )
    }

    /**
     * Grown by 999 on every side, so the inward half of the stroke ends 1 px inside the frame.
     */
    private val rect by lazy {
        RectF(
            margin - compensateForStrokeWidth,
            marginTop - compensateForStrokeWidth,
            margin + rectWidth + compensateForStrokeWidth,
            marginTop + rectHeight + compensateForStrokeWidth
        )
    }

    internal var documentPreviewAspectRatio = 1.2570533f

    /**
     * The frame inset by one margin on each side, matching the 2 * margin bounds used for the
     * preview.
     */
    private val documentPreviewImageWidth: Int by lazy {
        rectWidth - 2 * margin
    }
    private val documentPreviewImageHeight: Float by lazy {
        documentPreviewImageWidth * documentPreviewAspectRatio
    }
    private val documentPreviewImageMarginTop: Int by lazy {
        (marginTop + (rectHeight - documentPreviewImageHeight) / 2f).roundToInt()
    }
    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // Before measurement, width is 0 and the lazy sizes would cache wrong values, so
            // bounds are left for onLayout.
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

    private val brDrivingLicenceCornerVector: VectorDrawableCompat? by lazy {
        VectorDrawableCompat.create(
            context.resources,
            R.drawable.metamap_ic_bg_br_dl_borders,
            null
        )?.apply {
            setBounds(
                margin,
                marginTop.roundToInt(),
                margin + rectWidth,
                marginTop.roundToInt() + rectHeight
            )
        }
    }

    private val paint: Paint by lazy {
        Paint().apply {
            color = Color.argb(192, 0, 0, 0)
            style = Paint.Style.STROKE
            strokeWidth = 2000f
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
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        brDrivingLicenceCornerVector?.draw(canvas)
        documentPreviewImage?.draw(canvas)
        super.dispatchDraw(canvas)
    }
}

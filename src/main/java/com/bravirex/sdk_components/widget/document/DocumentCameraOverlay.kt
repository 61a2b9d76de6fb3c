/*
 * Draws a translucent fill over the whole view with a rounded, white-outlined window cut out of
 * it, plus an optional preview drawable inset inside that window. The window geometry comes from
 * lazy values computed once from the view's size. onLayout and the documentPreviewImage setter
 * place the drawable using those values, and dispatchDraw paints it. When showOnlyPreviewImage is
 * set, only the drawable is drawn.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.bravirex.metamap_sdk.R

class DocumentCameraOverlay(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val margin by lazy { resources.getDimension(R.dimen._20sdp).toInt() }
    private val strokeThickness by lazy { resources.getDimension(R.dimen._2sdp) }
    private val cornerRadius by lazy { resources.getDimension(R.dimen._5sdp) }

    /**
     * Each value is fixed on first access. For example, a 1000×2000 view gives left 200, right
     * 800, bottom 1540, height 960 and top 580.
     */
    private val rectLeft by lazy { width / 5f }
    private val rectTop by lazy { rectBottom - rectHeight }
    private val rectRight by lazy { width / 5f * 4 }
    private val rectBottom by lazy { height * 0.77f }
    private val rectHeight by lazy { (rectRight - rectLeft) * 1.6f }

    private val rectF = RectF()

    private val paint: Paint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
        strokeWidth = resources.getDimension(R.dimen._2sdp)
        // An alpha of 200 out of 255 leaves whatever lies under the fill partly visible.
        color = ColorUtils.setAlphaComponent(
            ContextCompat.getColor(context, R.color.metamap_primary_text),
            200
        )
    }

    private val strokePaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = strokeThickness
        color = Color.WHITE
    }

    private val backgroundPath = Path()
    private val rectPath = Path()

    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // Skipping this before layout stops the lazy rect values from being cached from a zero
            // size; onLayout sets the bounds once the size is known.
            if (width != 0) {
                setDocumentPreviewImageBounds(documentPreviewImage)
                invalidate()
            }
        }

    var showOnlyPreviewImage: Boolean = false

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        setDocumentPreviewImageBounds(documentPreviewImage)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (showOnlyPreviewImage) {
            // Draw only the DocumentPreviewImage
            documentPreviewImage?.draw(canvas)
        } else {
            backgroundPath.reset()
            backgroundPath.apply {
                moveTo(0f, 0f)
                lineTo(0f, height.toFloat())
                lineTo(width.toFloat(), height.toFloat())
                lineTo(width.toFloat(), 0f)
                lineTo(0f, 0f)
            }

            rectPath.reset()
            rectPath.apply {
                moveTo(rectLeft, rectTop)
                rectF.set(rectLeft, rectTop, rectRight, rectBottom)
                addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
                close()
            }
            // The outer path runs counterclockwise on screen and the rect runs clockwise. Under
            // the default non-zero fill, the window's winding count is therefore zero, so it stays
            // clear.
            backgroundPath.addPath(rectPath)
            canvas.drawPath(backgroundPath, paint)
            // The stroke is drawn after the fill so the white border sits on top of it.
            canvas.drawPath(rectPath, strokePaint)

            documentPreviewImage?.draw(canvas)
        }
        super.dispatchDraw(canvas)
    }

    private fun setDocumentPreviewImageBounds(drawable: Drawable?) {
        drawable?.setBounds(
            rectLeft.toInt() + margin,
            rectTop.toInt() + margin,
            rectRight.toInt() - margin,
            rectBottom.toInt() - margin
        )
    }
}

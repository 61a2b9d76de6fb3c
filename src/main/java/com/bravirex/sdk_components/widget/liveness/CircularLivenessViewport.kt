/*
 * Shows a camera preview clipped to an oval, inset within a progress ring, with an oval face guide
 * over it. All setup happens once at construction. setProgress and setFaceGuideVisible just store
 * a value and invalidate. dispatchDraw then paints the ring track, the arc and the guide after the
 * children, so they sit over the preview.
 */
package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.utils.Util
import kotlin.math.min

/**
 * The camera preview in a circle, with a progress ring around it and a face guide on it.
 */
class CircularLivenessViewport @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val previewView = PreviewView(context).apply {
        // A TextureView is clipped by the outline; a SurfaceView would draw over it.
        implementationMode = PreviewView.ImplementationMode.COMPATIBLE
    }

    /**
     * 6 dp in pixels, shared by both ring paints and the preview margin.
     */
    private val ringWidth = Util.dpToPx(context, 6f).toFloat()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = ContextCompat.getColor(context, R.color.metamap_divider_color)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = ContextCompat.getColor(context, R.color.metamap_appearance_accent_color)
    }
    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = Util.dpToPx(context, 2f).toFloat()
        color = ContextCompat.getColor(context, R.color.metamap_white)
    }
    private val rect = RectF()
    private var progress = 0f
    private var faceGuideVisible = true

    init {
        setWillNotDraw(false)
        // Twice the ring width, so with a 6 dp ring the stroke covers 0 to 6 dp and the preview
        // begins at 12 dp.
        val margin = (ringWidth * 2).toInt()
        addView(previewView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            setMargins(margin, margin, margin, margin)
        })
        previewView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        previewView.clipToOutline = true
    }

    /** [progress] runs from 0 to 1. */
    fun setProgress(progress: Float) {
        // Values outside 0..1 are clamped; for example, 1.4 draws a full ring and -0.2 an empty
        // one.
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    fun setFaceGuideVisible(visible: Boolean) {
        faceGuideVisible = visible
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Half the stroke width in, so the ring's outer edge lies on the view's edge instead of
        // being cut off.
        val inset = ringWidth / 2
        rect.set(inset, inset, width - inset, height - inset)
        canvas.drawOval(rect, trackPaint)
        // Starts at -90 degrees, the top, and sweeps clockwise; for example, progress 0.25 sweeps
        // 90 degrees to the right-hand side.
        canvas.drawArc(rect, -90f, 360f * progress, false, progressPaint)
        if (faceGuideVisible) {
            // The guide is sized from the shorter side: on a 300 by 300 view it is 135 wide and
            // 180 tall, centered.
            val size = min(width, height)
            val guideWidth = size * 0.45f
            val guideHeight = size * 0.6f
            rect.set(
                (width - guideWidth) / 2, (height - guideHeight) / 2,
                (width + guideWidth) / 2, (height + guideHeight) / 2
            )
            canvas.drawOval(rect, guidePaint)
        }
    }
}

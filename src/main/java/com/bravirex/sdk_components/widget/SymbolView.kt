/*
 * Draws one pass-code cell itself: a filled rounded box, a border whose colour shows error or
 * focus, and the symbol centred in the box. Setting the symbol or the focus invalidates the view,
 * so onDraw runs again with the new values. The size is fixed by Style, and the error flag is
 * fixed when the view is built.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * One cell of [PassCodeView]: a rounded box with the entered symbol in its middle.
 */
class SymbolView(
    context: Context,
    private val style: Style,
    private val showError: Boolean
) : View(context) {

    /**
     * Null draws an empty box.
     */
    var symbol: Char? = null
        set(value) {
            field = value
            invalidate()
        }

    private var inFocus = false

    /**
     * The paints are created once and reused for each draw. Only the border colour changes between
     * draws.
     */
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = this@SymbolView.style.backgroundAltColor
    }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@SymbolView.style.borderWidth.toFloat()
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = this@SymbolView.style.titleTextColor
        textSize = this@SymbolView.style.textSize.toFloat()
        textAlign = Paint.Align.CENTER
    }

    private val rect = RectF()

    fun setInFocus(inFocus: Boolean) {
        this.inFocus = inFocus
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses the style's fixed pixel size and ignores the parent's measure specs.
        setMeasuredDimension(style.width, style.height)
    }

    override fun onDraw(canvas: Canvas) {
        // A stroke is drawn centred on the rectangle's edge. Pulling the rectangle in by half the
        // border keeps the whole stroke inside the view. With borderWidth 2 the box spans from 1
        // to width - 1.
        val inset = style.borderWidth / 2f
        rect.set(inset, inset, width - inset, height - inset)
        // An error takes precedence over focus, and focus over the plain border.
        borderPaint.color = when {
            showError -> style.errorColor
            inFocus -> style.accentColor
            else -> style.borderColor
        }
        // The fill is drawn first, so the border lies on top of it.
        canvas.drawRoundRect(rect, style.cornerRadius.toFloat(), style.cornerRadius.toFloat(), backgroundPaint)
        canvas.drawRoundRect(rect, style.cornerRadius.toFloat(), style.cornerRadius.toFloat(), borderPaint)
        symbol?.let {
            // Centres the glyph vertically. Ascent is negative, so with height 56, ascent -20 and
            // descent 5 the baseline is 28 + 7.5 = 35.5.
            val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(it.toString(), width / 2f, baseline, textPaint)
        }
    }

    /**
     * The sizes are in pixels and the colours are resolved ARGB ints, as PassCodeViewStyleUtils
     * produces them.
     */
    data class Style(
        @Px val width: Int,
        @Px val height: Int,
        @Px val borderWidth: Int,
        @Px val cornerRadius: Int,
        @Px val textSize: Int,
        @ColorInt val backgroundAltColor: Int,
        @ColorInt val borderColor: Int,
        @ColorInt val accentColor: Int,
        @ColorInt val titleTextColor: Int,
        @ColorInt val errorColor: Int
    )
}

package com.bravirex.sdk_components.widget.liveness

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.utils.Util

/**
 * A spinning arc while the video uploads, a full ring once it has succeeded.
 */
class LivenessUploadDiscView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = Util.dpToPx(context, 4f).toFloat()
        color = ContextCompat.getColor(context, R.color.metamap_appearance_accent_color)
    }
    private val rect = RectF()
    private var succeeded = false
    private var angle = 0f

    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            angle = it.animatedValue as Float
            invalidate()
        }
    }

    fun setSucceeded(succeeded: Boolean) {
        this.succeeded = succeeded
        paint.color = ContextCompat.getColor(
            context,
            if (succeeded) R.color.metamap_appearance_success_color else R.color.metamap_appearance_accent_color
        )
        if (succeeded) animator.cancel() else if (!animator.isStarted) animator.start()
        invalidate()
    }

    fun stop() {
        animator.cancel()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth
        rect.set(inset, inset, width - inset, height - inset)
        if (succeeded) canvas.drawOval(rect, paint) else canvas.drawArc(rect, angle, 90f, false, paint)
    }
}

package com.bravirex.sdk_components.feature.videokyc

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.bravirex.metamap_sdk.R

import java.util.concurrent.TimeUnit

class TimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Android measures angles clockwise from three o'clock, so 270 starts the arc at twelve
         * o'clock.
         */
        private const val ARC_START_ANGLE = 270

        /**
         * Thickness scale is only applied to the circular indicator and background track around the circle.
         */
        private const val THICKNESS_SCALE = 0.1f
    }

    private val mCirclePaint: Paint
    private val mEraserPaint: Paint
    private val mUncoveredCircularTrackPaint: Paint
    private lateinit var mCircleOuterBounds: RectF
    private lateinit var mCircleInnerBounds: RectF
    private var mBitmap: Bitmap? = null
    private var mCanvas: Canvas? = null
    private var mCircleSweepAngle = 0f
    private var mTimerAnimator: ValueAnimator? = null

    init { // obtain style attributes
        var indicatorColor = 0xFFff0000.toInt()
        var trackColor = 0xFF888888.toInt()
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.TimerView)
            indicatorColor =
                ta.getColor(R.styleable.TimerView_indicatorColor, indicatorColor)
            trackColor = ta.getColor(R.styleable.TimerView_trackColor, trackColor)
            ta.recycle()
        }

        // prepare paint for the circular timer indicator
        mCirclePaint = Paint()
        mCirclePaint.setAntiAlias(true)
        mCirclePaint.setColor(indicatorColor)

        // prepare paint for the inner circle of the timer indicator
        mEraserPaint = Paint()
        mEraserPaint.setAntiAlias(true)
        mEraserPaint.setColor(0)
        mEraserPaint.setXfermode(
            PorterDuffXfermode(
                PorterDuff.Mode.CLEAR
            )
        )

        // prepare paint for background track around the circle
        mUncoveredCircularTrackPaint = Paint()
        mUncoveredCircularTrackPaint.setAntiAlias(true)
        mUncoveredCircularTrackPaint.setColor(trackColor)
    }

    // --------------------------------------------------------------------------------------------
    // ------------------------------------ View Overrides ----------------------------------------
    // --------------------------------------------------------------------------------------------
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both dimensions use the width spec, so the view is measured square, as the circle needs.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }


    /**
     * The bitmap is rebuilt only on a real size change, but the bounds are recomputed on every
     * call.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw || h != oldh) {
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            mBitmap?.eraseColor(Color.TRANSPARENT)
            mCanvas = mBitmap?.let { Canvas(it) }
        }
        super.onSizeChanged(w, h, oldw, oldh)
        updateBounds()
    }

    /**
     * Drawing goes to the off-screen bitmap so the CLEAR eraser cuts a transparent hole there
     * instead of in the window behind the view. mCanvas is set only here in onSizeChanged
     * alongside updateBounds, so the lateinit bounds exist once it is non-null.
     */
    override fun onDraw(argCanvas: Canvas) {
        mCanvas?.let {
            it.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            // The indicator sweeps clockwise from the top; the track sweeps the remainder
            // counter-clockwise. At progress 0.5: indicator 180°, track -180°.
            if (mCircleSweepAngle > 0f) {
                it.drawArc(mCircleOuterBounds, ARC_START_ANGLE.toFloat(), mCircleSweepAngle, true, mCirclePaint)
                it.drawArc(mCircleOuterBounds, ARC_START_ANGLE.toFloat(), mCircleSweepAngle - 360, true, mUncoveredCircularTrackPaint)
                // Erasing the inner oval leaves a ring of the given thickness.
                it.drawOval(mCircleInnerBounds, mEraserPaint)
            } else {
                it.drawArc(mCircleOuterBounds, ARC_START_ANGLE.toFloat(), mCircleSweepAngle - 360, true, mUncoveredCircularTrackPaint)
                it.drawOval(mCircleInnerBounds, mEraserPaint)
            } //draw the bitmap onto the view

            mBitmap?.let {
                argCanvas.drawBitmap(it, 0f, 0f, null)
            }
        }
    }

    // --------------------------------------------------------------------------------------------
    // ------------------------------- Timer Specific Public Methods ------------------------------
    // --------------------------------------------------------------------------------------------

    /**
     * Start the countdown timer for specified seconds
     *
     * @param secs seconds since the moment this function is called until it finishes
     */
    fun start(secs: Int) {
        // stop the animator if it's already running
        stop()

        // start animating the timer on this View itself
        mTimerAnimator = ValueAnimator.ofFloat(0f, 1f)

        mTimerAnimator?.let {
            // Linear over the whole duration: 30 secs gives 30000 ms, and at 15 s the sweep is
            // 180°.
            it.setDuration(TimeUnit.SECONDS.toMillis(secs.toLong()))
            it.setInterpolator(LinearInterpolator())
            it.addUpdateListener { valueAnimator: ValueAnimator ->
                drawProgress(
                    valueAnimator.animatedValue as Float
                )
            }
            it.start()
        }
    }

    /**
     * Stop the timer altogether
     */
    fun stop() {
        // Only a running animator is cancelled; then the sweep returns to zero.
        if (mTimerAnimator != null && mTimerAnimator!!.isRunning) {
            mTimerAnimator!!.cancel()
            mTimerAnimator = null
            drawProgress(0f)
        }
    }

    // --------------------------------------------------------------------------------------------
    // ---------------------------------------- Private Methods -------------------------------------
    // --------------------------------------------------------------------------------------------

    /**
     * Draw the current progress of the timer
     *
     * @param progress current progress of the timer: [0.0f, 1.0f]
     */
    private fun drawProgress(progress: Float) {
        // Maps progress [0, 1] to a sweep of 0 to 360 degrees.
        mCircleSweepAngle = 360 * progress
        invalidate()
    }

    /**
     * Update the control shape calculation in order to remain consistent with the on screen appearance.
     */
    private fun updateBounds() {
        // circle thickness
        val thickness = width * THICKNESS_SCALE
        mCircleOuterBounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
        mCircleInnerBounds = RectF(
            mCircleOuterBounds.left + thickness,
            mCircleOuterBounds.top + thickness,
            mCircleOuterBounds.right - thickness,
            mCircleOuterBounds.bottom - thickness
        )
        invalidate()
    }
}

/*
 * Draws five rounded bars whose heights are regenerated at random on a fixed timer. startAnimation
 * ticks every 170 ms on the main thread. Each tick rebuilds bars through applyAmplitude and
 * invalidates, so onDraw paints the newest set. stopAnimation cancels the timer but keeps bars, so
 * the last frame stays on screen.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * View for showing animated Waveform
 */
class WaveformAnimationView(context: Context, attributeSet: AttributeSet) :
	View(context, attributeSet) {
	
	private val waveformHeight =
		resources.getDimension(R.dimen.onboard_sdk_video_selfie_waveform_height)
	private val waveformWidth =
		resources.getDimension(R.dimen.onboard_sdk_video_selfie_waveform_width)
	
	private val bars = ArrayList<RectF>()
	private val paint: Paint = Paint()
	private val disposables = CompositeDisposable()
	
	init {
		paint.apply {
			color = ContextCompat.getColor(context, R.color.onboard_sdk_Waveform)
			style = Paint.Style.FILL
		}
	}
	
	fun startAnimation() {
		// Clearing first drops any running timer, so repeated calls never stack intervals. clear,
		// rather than dispose, leaves the container usable for a later start.
		disposables.clear()
		disposables.add(
			Observable.interval(170, TimeUnit.MILLISECONDS).observeOn(
				AndroidSchedulers.mainThread()
			).subscribe {
				applyAmplitude(Random.nextFloat())
				invalidate()
			})
	}
	
	fun stopAnimation() {
		disposables.clear()
	}
	
	private fun applyAmplitude(amplitude: Float) {
		bars.clear()
		for (i in 0 until 5) {
			// Heights run from 40 to 99. Bars are 7 wide and 17 apart, so bar 2 spans
			// waveformWidth/4 + 34 to waveformWidth/4 + 41.
			val barHeight = Random.nextInt(40, 100).toFloat()
			val left = waveformWidth / 4 + i * 17f
			// Centres the bar vertically. With waveformHeight 100, barHeight 60 and amplitude 0.5,
			// top is 19.75 and bottom is 79.75.
			val top = (waveformHeight - (barHeight + amplitude)) / 2
			val right = left + 7
			val bottom = top + barHeight
			bars.add(
				RectF(
					left, top, right, bottom
				)
			)
		}
	}
	
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		for (bar in bars) {
			canvas.drawRoundRect(
				bar, 14f, 14f, paint
			)
		}
	}
}

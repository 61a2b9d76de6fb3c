/*
 * Wraps Android's CountDownTimer behind the ticker interface and passes its ticks to a callback as
 * whole seconds. start() builds a timer only when none exists. cancel() stops and drops it, so the
 * next start() runs the full duration again.
 */
package com.bravirex.sdk_components.core.utils.metamaptimer

import android.os.CountDownTimer

internal class MetaMapCountDownTimer(
    val millisInFuture: Long,
    val countdownInterval: Long,
    val callback: TimerCallback,
) : MetaMapTicker {

    private var timer: CountDownTimer? = null

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 2,999 ms left is reported as 2.
        callback.onTick(millisUntilFinished / 1000)
    }

    override fun onFinish() {
        callback.onCountDownFinished()
    }

    override fun cancel() {
        timer?.cancel()
        timer = null
    }

    override fun start() {
        // onFinish leaves the timer set, so after a natural finish start() does nothing until
        // cancel() is called.
        if (timer == null) {
            timer = TimerImpl(millisInFuture, countdownInterval)
            timer?.start()
        }
    }

    private inner class TimerImpl(
        totalTime: Long,
        countdownInterval: Long,
    ) : CountDownTimer(totalTime, countdownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            this@MetaMapCountDownTimer.onTick(millisUntilFinished)
        }

        override fun onFinish() {
            this@MetaMapCountDownTimer.onFinish()
        }
    }
}

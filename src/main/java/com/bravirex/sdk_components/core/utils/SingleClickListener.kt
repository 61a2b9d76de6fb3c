/*
 * Drops clicks within freezePeriod ms of the last accepted click and passes the others to
 * onSingleClick.
 */
package com.bravirex.sdk_components.core.utils

import android.os.SystemClock
import android.view.View

abstract class SingleClickListener(private val freezePeriod: Int=1000) : View.OnClickListener {
    private var mLastClickTime: Long = 0
    override fun onClick(view: View) {
        val currentTime = SystemClock.elapsedRealtime()
        // At the default of 1000, a click 400 ms after an accepted one is ignored and does not
        // reset the timer.
        if (currentTime - mLastClickTime < freezePeriod) {
            return
        }

        mLastClickTime = SystemClock.elapsedRealtime()
        onSingleClick(view)
    }

    abstract fun onSingleClick(view: View)
}

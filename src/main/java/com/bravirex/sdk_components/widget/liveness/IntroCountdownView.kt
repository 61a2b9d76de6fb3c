/*
 * A text view that shows the seconds before recording as a plain number; for example,
 * setCountdown(3) shows "3". Counting down is left to its caller.
 */
package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows the seconds left before recording starts.
 */
class IntroCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Centers the number both ways within the view's bounds.
        gravity = Gravity.CENTER
    }

    fun setCountdown(seconds: Int) {
        text = seconds.toString()
    }
}

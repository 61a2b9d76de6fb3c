/*
 * A ProgressBar adding no code; its default style attribute is the theme's progress bar style, the
 * same as a plain ProgressBar.
 */
package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import android.widget.ProgressBar

class ProgressBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr)

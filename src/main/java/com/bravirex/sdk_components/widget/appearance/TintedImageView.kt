/*
 * An AppCompatImageView adding no code and no theme default style; AppCompat's tint attributes
 * work on it as on any AppCompatImageView.
 */
package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView

class TintedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)

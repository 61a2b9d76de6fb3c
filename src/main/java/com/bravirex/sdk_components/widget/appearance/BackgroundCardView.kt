/*
 * A CardView adding no behavior; JvmOverloads gives it the two-argument constructor that layout
 * inflation calls.
 */
package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.cardview.widget.CardView

class BackgroundCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr)

/*
 * A LinearLayout adding no behavior; with a default style attribute of 0, no theme default style
 * is applied.
 */
package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import android.widget.LinearLayout

class BackgroundLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)

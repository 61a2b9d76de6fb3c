/*
 * A plain View adding no code; it shows whatever background and size it is given where it is used.
 */
package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import android.view.View

class BorderSeparatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)

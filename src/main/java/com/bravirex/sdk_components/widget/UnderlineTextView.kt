/*
 * A text view whose text is drawn underlined, set once on its paint when the view is built.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView

class UnderlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Combined with or, so the paint flags already set stay on.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}

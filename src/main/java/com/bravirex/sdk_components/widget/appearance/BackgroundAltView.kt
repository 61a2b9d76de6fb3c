/*
 * A ConstraintLayout that adds nothing of its own; being open, it can be subclassed, and each
 * constructor form reaches ConstraintLayout.
 */
package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout

open class BackgroundAltView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)

package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * One line of the voice liveness instructions; the layout gives its icon and text.
 */
class LivenessHintItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)

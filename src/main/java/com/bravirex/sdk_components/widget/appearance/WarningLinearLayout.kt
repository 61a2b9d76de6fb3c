/*
 * Declares a LinearLayout subclass with no added behavior that can be built from code or XML
 * through the @JvmOverloads constructors.
 */
package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.AttrRes

class WarningLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)

/*
 * Declares an AppCompatImageView subclass with no added behavior; @JvmOverloads gives it one-,
 * two- and three-argument constructors.
 */
package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView

class WarningImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)

package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image laid over the camera preview, open where the document goes.
 */
class OverlayWithHoleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Keeps the overlay [marginBottom] pixels above its parent's bottom. */
    fun setMarginBottom(marginBottom: Float) {
        val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (params.bottomMargin == marginBottom.toInt()) return
        params.bottomMargin = marginBottom.toInt()
        layoutParams = params
    }
}

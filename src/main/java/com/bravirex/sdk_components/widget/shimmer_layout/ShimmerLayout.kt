package com.bravirex.sdk_components.widget.shimmer_layout

import android.content.Context
import android.util.AttributeSet
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * A placeholder block that shimmers while the flow loads.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShimmerFrameLayout(context, attrs) {

    fun startShimmerAnimation() = startShimmer()

    fun stopShimmerAnimation() = stopShimmer()
}

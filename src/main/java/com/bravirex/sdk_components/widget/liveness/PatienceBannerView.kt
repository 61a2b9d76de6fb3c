package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import com.bravirex.metamap_sdk.R

/**
 * Tells the user to wait while the recorded video uploads.
 */
class PatienceBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        if (text.isNullOrEmpty()) setText(R.string.metamap_your_video_is_being_uploaded)
    }
}

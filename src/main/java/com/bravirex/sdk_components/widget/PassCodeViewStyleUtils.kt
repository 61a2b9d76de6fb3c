/*
 * Builds the style for the pass-code view and its symbol cells. Sizes are given in dp and
 * converted to pixels with Util.dpToPx. Colours come from the appearance colour resources, so
 * resource overrides reach every cell. getFromAttributes starts from the default and changes only
 * the code length.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.utils.Util

/**
 * Builds [PassCodeView.Style] from the appearance colours, optionally with a code length from XML.
 */
object PassCodeViewStyleUtils {

    /**
     * Converts on every call, so each context gets pixel sizes for its own display metrics.
     */
    fun getDefault(context: Context): PassCodeView.Style {
        return PassCodeView.Style(
            codeLength = PassCodeView.DEFAULT_CODE_LENGTH,
            symbolsSpacing = Util.dpToPx(context, 8f),
            symbolViewStyle = SymbolView.Style(
                width = Util.dpToPx(context, 48f),
                height = Util.dpToPx(context, 56f),
                borderWidth = Util.dpToPx(context, 1f),
                cornerRadius = Util.dpToPx(context, 8f),
                textSize = Util.dpToPx(context, 24f),
                backgroundAltColor = ContextCompat.getColor(context, R.color.metamap_appearance_background_alt),
                borderColor = ContextCompat.getColor(context, R.color.metamap_appearance_border_color),
                accentColor = ContextCompat.getColor(context, R.color.metamap_appearance_accent_color),
                titleTextColor = ContextCompat.getColor(context, R.color.metamap_appearance_title_text_color),
                errorColor = ContextCompat.getColor(context, R.color.metamap_appearance_error_color)
            )
        )
    }

    /**
     * codeLength is the only value read from XML; if the attribute is absent, the default length
     * is kept.
     */
    fun getFromAttributes(attrs: AttributeSet, context: Context): PassCodeView.Style {
        val default = getDefault(context)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PassCodeView)
        try {
            return default.copy(
                codeLength = typedArray.getInt(R.styleable.PassCodeView_codeLength, default.codeLength)
            )
        } finally {
            // Recycled in finally, so the typed array is released even if the copy throws.
            typedArray.recycle()
        }
    }
}

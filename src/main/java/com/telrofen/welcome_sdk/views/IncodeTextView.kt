/*
 * Swaps a text view's declared SDK text style for a theme-supplied override when dynamic styling
 * is available. It then re-reads gravity, maxLines and text color from the layout so that values
 * set on the tag win over the swapped style. Construction runs initCustomView once, outside edit
 * mode. setDrawableTint is a separate helper that recolors the current compound drawables whenever
 * a caller invokes it.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.TextViewCompat
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.bravirex.metamap_sdk.R

@Keep
@StabilityInferred(parameters = 1)
class IncodeTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.style.onboard_sdk_LabelBig) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // Layout-editor previews skip all theming and keep the constructor's default style.
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }

    /**
     * SRC_IN keeps each drawable's alpha shape and replaces its colors with tintColor; null slots
     * are skipped, and drawables set later are not tinted.
     */
    fun setDrawableTint(@ColorInt tintColor: Int) {
        for (drawable in compoundDrawables) {
            drawable?.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        }
    }

    private fun initCustomView(attrs: AttributeSet? = null) {
        if (IncodeWelcome.instance.incodeWelcomeRepositoryComponent.incodeRepository.isDynamicStylingAvailable) {
            // A null internal config ends setup early, so neither the theme styles nor the XML
            // attributes below are applied.
            val theme = IncodeWelcome.instance.internalConfig?.getThemeConfiguration() ?: return
            // styleAttribute is the style= value on the layout tag, or 0 when none is given, and a
            // null attrs gives null; either way no branch matches. For example, a tag with
            // style="@style/onboard_sdk_LabelBig" takes labelBigStyle, but a view that relies on
            // the constructor default of onboard_sdk_LabelBig does not.
            val styleRes = attrs?.styleAttribute
            // Replace the declared SDK style with the theme's override, if one is set
            when (styleRes) {
                // Every branch follows one rule: -1 means no override; otherwise Paris applies the
                // style resource and setTextAppearance applies its text appearance attributes.
                // Unlisted styles are left as inflated.
                R.style.onboard_sdk_Headline1 -> if (theme.headline1Style != -1) {
                    style(theme.headline1Style)
                    TextViewCompat.setTextAppearance(this, theme.headline1Style)
                }
                R.style.onboard_sdk_Headline2 -> if (theme.headline2Style != -1) {
                    style(theme.headline2Style)
                    TextViewCompat.setTextAppearance(this, theme.headline2Style)
                }
                R.style.onboard_sdk_Headline3 -> if (theme.headline3Style != -1) {
                    style(theme.headline3Style)
                    TextViewCompat.setTextAppearance(this, theme.headline3Style)
                }
                R.style.onboard_sdk_Headline4 -> if (theme.headline4Style != -1) {
                    style(theme.headline4Style)
                    TextViewCompat.setTextAppearance(this, theme.headline4Style)
                }
                R.style.onboard_sdk_BodyBig -> if (theme.bodyBigStyle != -1) {
                    style(theme.bodyBigStyle)
                    TextViewCompat.setTextAppearance(this, theme.bodyBigStyle)
                }
                R.style.onboard_sdk_BodyLead -> if (theme.bodyLeadStyle != -1) {
                    style(theme.bodyLeadStyle)
                    TextViewCompat.setTextAppearance(this, theme.bodyLeadStyle)
                }
                R.style.onboard_sdk_BodyQuote -> if (theme.bodyQuoteStyle != -1) {
                    style(theme.bodyQuoteStyle)
                    TextViewCompat.setTextAppearance(this, theme.bodyQuoteStyle)
                }
                R.style.onboard_sdk_BodyLongText -> if (theme.bodyLongTextStyle != -1) {
                    style(theme.bodyLongTextStyle)
                    TextViewCompat.setTextAppearance(this, theme.bodyLongTextStyle)
                }
                R.style.onboard_sdk_LabelBig -> if (theme.labelBigStyle != -1) {
                    style(theme.labelBigStyle)
                    TextViewCompat.setTextAppearance(this, theme.labelBigStyle)
                }
                R.style.onboard_sdk_LabelSmall -> if (theme.labelSmallStyle != -1) {
                    style(theme.labelSmallStyle)
                    TextViewCompat.setTextAppearance(this, theme.labelSmallStyle)
                }
                R.style.onboard_sdk_BottomSheetItem -> if (theme.bottomSheetItemStyle != -1) {
                    style(theme.bottomSheetItemStyle)
                    TextViewCompat.setTextAppearance(this, theme.bottomSheetItemStyle)
                }
                R.style.onboard_sdk_ScanFeedbackTextBig -> if (theme.scanFeedbackTextBigStyle != -1) {
                    style(theme.scanFeedbackTextBigStyle)
                    TextViewCompat.setTextAppearance(this, theme.scanFeedbackTextBigStyle)
                }
                R.style.onboard_sdk_ScanFeedbackTextSmall -> if (theme.scanFeedbackTextSmallStyle != -1) {
                    style(theme.scanFeedbackTextSmallStyle)
                    TextViewCompat.setTextAppearance(this, theme.scanFeedbackTextSmallStyle)
                }
                R.style.onboard_sdk_ManualCaptureInstructionsText -> if (theme.manualCaptureInstructionsTextStyle != -1) {
                    style(theme.manualCaptureInstructionsTextStyle)
                    TextViewCompat.setTextAppearance(this, theme.manualCaptureInstructionsTextStyle)
                }
                R.style.onboard_sdk_CountdownAnimationText -> if (theme.countdownAnimationTextStyle != -1) {
                    style(theme.countdownAnimationTextStyle)
                    TextViewCompat.setTextAppearance(this, theme.countdownAnimationTextStyle)
                }
                R.style.onboard_sdk_FaceMatchProgressTextBig -> if (theme.faceMatchProgressTextBigStyle != -1) {
                    style(theme.faceMatchProgressTextBigStyle)
                    TextViewCompat.setTextAppearance(this, theme.faceMatchProgressTextBigStyle)
                }
                R.style.onboard_sdk_FaceMatchProgressTextMedium -> if (theme.faceMatchProgressTextMediumStyle != -1) {
                    style(theme.faceMatchProgressTextMediumStyle)
                    TextViewCompat.setTextAppearance(this, theme.faceMatchProgressTextMediumStyle)
                }
            }
            // Reading after the swap lets values written on the tag override what the theme style
            // just set; passing 0 for both defaults means only the tag and the context theme
            // supply values.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_IncodeTextView, 0, 0)
            setXmlAttributes(typedArray)
        }
    }

    /**
     * Each attribute is applied only when declared, and the finally block recycles the array even
     * if a setter throws.
     */
    private fun setXmlAttributes(typedArray: TypedArray) {
        try {
            // Declared gravity flags are non-negative, so a value such as center (17) passes,
            // while the -1 default skips the call.
            val gravity = typedArray.getInteger(R.styleable.onboard_sdk_IncodeTextView_android_gravity, -1)
            if (gravity >= 0) {
                setGravity(gravity)
            }
            // A declared 0 is applied; only an absent attribute, read as -1, keeps the limit from
            // the style.
            val maxLines = typedArray.getInteger(R.styleable.onboard_sdk_IncodeTextView_android_maxLines, -1)
            if (maxLines >= 0) {
                setMaxLines(maxLines)
            }
            // -1 is also the ARGB value of opaque white, so presence is tested with hasValue
            // instead of by comparing against this default.
            val textColor = typedArray.getInteger(R.styleable.onboard_sdk_IncodeTextView_onboard_sdk_textColor, -1)
            // Applied only when declared; otherwise the style's text color stays.
            if (typedArray.hasValue(R.styleable.onboard_sdk_IncodeTextView_onboard_sdk_textColor)) {
                setTextColor(textColor)
            }
        } finally {
            typedArray.recycle()
        }
    }
}

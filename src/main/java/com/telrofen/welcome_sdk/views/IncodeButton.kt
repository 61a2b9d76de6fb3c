/*
 * Custom button that, when the repository reports dynamic styling as available, replaces the SDK
 * style a layout gave it with a style resource from the theme configuration held by
 * IncodeWelcome.instance. The choice is keyed on the layout's style= attribute. Each known SDK
 * button style maps to one configuration field, and a value of -1 in that field keeps the layout's
 * own styling. After restyling, gravity from the layout's XML is read again and applied last, so
 * the configured style cannot replace it. All of this runs once, from the constructor.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.TextViewCompat
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ThemeConfiguration
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.bravirex.metamap_sdk.R

@Keep
class IncodeButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.style.onboard_sdk_ButtonPrimary)
    : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        // Skipped in layout editor previews, so rendering a preview never reaches
        // IncodeWelcome.instance or the repository.
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }

    private fun initCustomView(attrs: AttributeSet?) {
        // The repository decides whether any restyling happens at all. When dynamic styling is
        // off, neither the configured styles nor the XML gravity pass run, and the button keeps
        // what inflation gave it.
        val repository: IncodeWelcomeRepository =
            IncodeWelcome.instance.incodeWelcomeRepositoryComponent.incodeRepository

        // Dynamic styling
        if (repository.isDynamicStylingAvailable) {

            val configuration: ThemeConfiguration = IncodeWelcome.instance.internalConfig.getThemeConfiguration()
            // styleAttribute is the resource id of the style= attribute on the layout tag, or 0
            // when there is none; with no attributes at all it is null. In each of those cases no
            // branch below matches, and only the XML gravity pass follows.
            val styleId = attrs?.styleAttribute

            // Each branch pairs an SDK default style with its configured replacement. For example,
            // a tag with style="@style/onboard_sdk_ButtonTextSmall" gets
            // configuration.buttonTextSmallStyle. Styles not listed here, including
            // onboard_sdk_ButtonPrimary, are left untouched.
            when (styleId) {
                R.style.onboard_sdk_ButtonPrimaryBig -> {
                    // -1 marks an unconfigured slot, so the button keeps the style it was inflated
                    // with; every branch below follows the same rule.
                    if (configuration.buttonPrimaryBigStyle != -1) {
                        style(configuration.buttonPrimaryBigStyle)
                        // style() applies the resource's view attributes. setTextAppearance then
                        // applies the same resource as a text appearance, so its text attributes
                        // take effect as well. The later branches repeat this pair.
                        TextViewCompat.setTextAppearance(this, configuration.buttonPrimaryBigStyle)
                    }
                }
                R.style.onboard_sdk_ButtonPrimaryBigAlt -> {
                    if (configuration.buttonPrimaryBigAltStyle != -1) {
                        style(configuration.buttonPrimaryBigAltStyle)
                        TextViewCompat.setTextAppearance(this, configuration.buttonPrimaryBigAltStyle)
                    }
                }
                R.style.onboard_sdk_ButtonPrimaryMedium -> {
                    if (configuration.buttonPrimaryMediumStyle != -1) {
                        style(configuration.buttonPrimaryMediumStyle)
                        TextViewCompat.setTextAppearance(this, configuration.buttonPrimaryMediumStyle)
                    }
                }
                R.style.onboard_sdk_ButtonPrimarySmall -> {
                    if (configuration.buttonPrimarySmallStyle != -1) {
                        style(configuration.buttonPrimarySmallStyle)
                        TextViewCompat.setTextAppearance(this, configuration.buttonPrimarySmallStyle)
                    }
                }
                R.style.onboard_sdk_ButtonSecondaryBig -> {
                    if (configuration.buttonSecondaryBigStyle != -1) {
                        style(configuration.buttonSecondaryBigStyle)
                        TextViewCompat.setTextAppearance(this, configuration.buttonSecondaryBigStyle)
                    }
                }
                R.style.onboard_sdk_ButtonSecondaryMedium -> {
                    if (configuration.buttonSecondaryMediumStyle != -1) {
                        style(configuration.buttonSecondaryMediumStyle)
                        TextViewCompat.setTextAppearance(this, configuration.buttonSecondaryMediumStyle)
                    }
                }
                R.style.onboard_sdk_ButtonSecondarySmall -> {
                    if (configuration.buttonSecondarySmallStyle != -1) {
                        style(configuration.buttonSecondarySmallStyle)
                        TextViewCompat.setTextAppearance(this, configuration.buttonSecondarySmallStyle)
                    }
                }
                R.style.onboard_sdk_ButtonTextBig -> {
                    if (configuration.buttonTextBigStyle != -1) {
                        style(configuration.buttonTextBigStyle)
                        TextViewCompat.setTextAppearance(this, configuration.buttonTextBigStyle)
                    }
                }
                R.style.onboard_sdk_ButtonTextMedium -> {
                    if (configuration.buttonTextMediumStyle != -1) {
                        style(configuration.buttonTextMediumStyle)
                        TextViewCompat.setTextAppearance(this, configuration.buttonTextMediumStyle)
                    }
                }
                R.style.onboard_sdk_ButtonTextSmall -> {
                    if (configuration.buttonTextSmallStyle != -1) {
                        style(configuration.buttonTextSmallStyle)
                        TextViewCompat.setTextAppearance(this, configuration.buttonTextSmallStyle)
                    }
                }
                R.style.onboard_sdk_ButtonNeedHelp -> {
                    if (configuration.buttonNeedHelpStyle != -1) {
                        style(configuration.buttonNeedHelpStyle)
                        TextViewCompat.setTextAppearance(this, configuration.buttonNeedHelpStyle)
                    }
                }
                R.style.onboard_sdk_ButtonNeedHelpManualCapture -> {
                    if (configuration.buttonNeedHelpManualCaptureStyle != -1) {
                        style(configuration.buttonNeedHelpManualCaptureStyle)
                        TextViewCompat.setTextAppearance(this, configuration.buttonNeedHelpManualCaptureStyle)
                    }
                }
            }

            // XML attributes handling
            val arr = context.theme.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_IncodeButton, 0, 0)
            // This runs after style() above, so gravity declared in the layout overrides any
            // gravity the configured style set. setXmlAttributes recycles the array, so it must
            // not be used after this call.
            setXmlAttributes(arr)
        }
    }

    /**
     * Owns the TypedArray it is given: the finally block recycles it even if a read throws.
     */
    private fun setXmlAttributes(typedArray: TypedArray) {
        typedArray.apply {
            try {
                // Gravity
                val gravity = getInteger(R.styleable.onboard_sdk_IncodeButton_android_gravity, -1)
                // -1 is the default when android:gravity is absent. Gravity flags are
                // non-negative, so a declared value is applied and an absent one leaves the
                // current gravity in place.
                if (gravity >= 0) {
                    setGravity(gravity)
                }
            } finally {
                recycle()
            }
        }
    }
}

/*
 * Text input that, when the repository reports dynamic styling as available, swaps the SDK input
 * style named in its layout for the matching style resource from the theme configuration in
 * IncodeWelcome.instance. It keeps the layout's style where the configured slot is -1. Gravity and
 * input type from the layout are then read and applied after restyling, so those XML values win
 * over the configured style.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatEditText
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ThemeConfiguration
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.bravirex.metamap_sdk.R

@Keep
class IncodeEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        // Skipped in layout editor previews, so a preview never reaches the SDK singleton.
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }

    private fun initCustomView(attrs: AttributeSet?) {
        val repository: IncodeWelcomeRepository =
            IncodeWelcome.instance.incodeWelcomeRepositoryComponent.incodeRepository

        // Dynamic styling
        if (repository.isDynamicStylingAvailable) {

            val configuration: ThemeConfiguration = IncodeWelcome.instance.internalConfig.getThemeConfiguration()
            // This is the id of the layout's style= attribute: 0 when absent, null when there are
            // no attributes. Any id not listed below, including 0 and null, leaves styling as
            // inflated. Unlike the button, only style() is applied here, with no separate text
            // appearance call.
            val styleId = attrs?.styleAttribute

            when (styleId) {
                R.style.onboard_sdk_InputEditText -> {
                    // -1 marks an unconfigured slot, so the field keeps the style it was inflated
                    // with; every branch below follows the same rule.
                    if (configuration.inputEditTextStyle != -1) {
                        style(configuration.inputEditTextStyle)
                    }
                }
                R.style.onboard_sdk_InputEditTextError -> {
                    if (configuration.inputEditTextErrorStyle != -1) {
                        style(configuration.inputEditTextErrorStyle)
                    }
                }
                R.style.onboard_sdk_InputSpecial -> {
                    if (configuration.inputSpecialStyle != -1) {
                        style(configuration.inputSpecialStyle)
                    }
                }
                R.style.onboard_sdk_InputBig -> {
                    if (configuration.inputBigStyle != -1) {
                        style(configuration.inputBigStyle)
                    }
                }
                R.style.onboard_sdk_InputSmall -> {
                    if (configuration.inputSmallStyle != -1) {
                        style(configuration.inputSmallStyle)
                    }
                }
                R.style.onboard_sdk_InputSpinner -> {
                    if (configuration.inputSpinnerStyle != -1) {
                        style(configuration.inputSpinnerStyle)
                    }
                }
            }


            // XML attributes handling
            val arr = context.theme.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_IncodeEditText, 0, 0)
            // Applied after style() so layout gravity and input type override the configured
            // style; the array is recycled inside setXmlAttributes.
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
                val gravity = getInteger(R.styleable.onboard_sdk_IncodeEditText_android_gravity, -1)
                // -1 is the default for an absent android:gravity, so only a declared value
                // replaces the current gravity.
                if (gravity >= 0) {
                    setGravity(gravity)
                }

                // Input type
                val inputType = getInteger(R.styleable.onboard_sdk_IncodeEditText_android_inputType, 0)
                // 0 is both the default and InputType.TYPE_NULL, so an absent attribute and an
                // explicit none are treated alike and the current input type is kept.
                if (inputType != 0) {
                    setInputType(inputType)
                }
            } finally {
                recycle()
            }
        }
    }
}

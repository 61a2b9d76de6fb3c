/*
 * Applies a theme-supplied spinner style to a standard AppCompat spinner once, at construction.
 * This happens only outside the layout editor and only when the repository reports that dynamic
 * styling is available; otherwise the style resolved from spinnerStyle stays.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatSpinner
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome

@Keep
@StabilityInferred(parameters = 1)
class IncodeSpinner @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.spinnerStyle) : AppCompatSpinner(context, attrs, defStyleAttr) {
    init {
        if (!isInEditMode) {
            initCustomView()
        }
    }

    private fun initCustomView() {
        if (IncodeWelcome.instance.incodeWelcomeRepositoryComponent.incodeRepository.isDynamicStylingAvailable) {
            val theme = IncodeWelcome.instance.internalConfig.getThemeConfiguration()
            // A value of -1 marks an unset override, so the spinner keeps its inflated style.
            if (theme.spinnerStyle != -1) {
                style(theme.spinnerStyle)
            }
        }
    }
}

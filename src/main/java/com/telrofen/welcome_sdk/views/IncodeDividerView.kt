/*
 * Plain View used as a divider. When dynamic styling is available and configuration.dividerStyle
 * is not -1, it restyles itself with that resource at construction. Unlike the other views here,
 * it ignores which style the layout set, so one configured style covers every divider.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ThemeConfiguration
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.bravirex.metamap_sdk.R

@Keep
class IncodeDividerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.style.onboard_sdk_Divider) :
    View(context, attrs, defStyleAttr) {

    init {
        // Skipped in layout editor previews, so a preview never reaches the SDK singleton.
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }

    private fun initCustomView(attrs: AttributeSet?) {
        val configuration: ThemeConfiguration = IncodeWelcome.instance.internalConfig.getThemeConfiguration()
        val repository: IncodeWelcomeRepository =
            IncodeWelcome.instance.incodeWelcomeRepositoryComponent.incodeRepository

        // Dynamic styling
        if (configuration.dividerStyle != -1 && repository.isDynamicStylingAvailable) {
            style(configuration.dividerStyle)
        }
    }
}

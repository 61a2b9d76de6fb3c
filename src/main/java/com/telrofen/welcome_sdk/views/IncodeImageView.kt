/*
 * Image view that restyles itself when dynamic styling is available and its layout used the
 * countdown animation background style. It then takes
 * configuration.countdownAnimationBackgroundStyle as its style. The image tint is also read from
 * that same style resource and set explicitly through ImageViewCompat. Any other style, or -1 in
 * the configuration, keeps the inflated look.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ThemeConfiguration
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.bravirex.metamap_sdk.R

@Keep
class IncodeImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.style.onboard_sdk_ImageViewDefault) :
    AppCompatImageView(context, attrs, defStyleAttr) {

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
            val styleId = attrs?.styleAttribute

            when (styleId) {
                R.style.onboard_sdk_CountdownAnimationBackground -> {
                    if (configuration.countdownAnimationBackgroundStyle != -1) {
                        style(configuration.countdownAnimationBackgroundStyle)
                        // Apply the tint defined in the configured style
                        val arr = context.obtainStyledAttributes(
                            configuration.countdownAnimationBackgroundStyle,
                            intArrayOf(android.R.attr.tint)
                        )
                        // Index 0 matches the single attribute requested, android:tint.
                        // getColorStateList returns null when the style defines no tint, and that
                        // null is passed on as the tint list.
                        ImageViewCompat.setImageTintList(this, arr.getColorStateList(0))
                        // The array is recycled right after its one read.
                        arr.recycle()
                    }
                }
            }
        }
    }
}

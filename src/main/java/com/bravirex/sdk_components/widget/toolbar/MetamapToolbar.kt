/*
 * A custom toolbar view that inflates a layout holding a brand logo and language, close and back
 * icons, then colours them from prefetched appearance data, falling back to the loaded config. The
 * background colour also drives the hosting activity's status bar, whose icons are switched to
 * dark or light depending on how dark that colour is. changeTheme picks the bundled logo and hides
 * the toolbar for NONE. Callers attach click handlers and toggle each icon's visibility.
 */
package com.bravirex.sdk_components.widget.toolbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.WindowInsetsControllerCompat
import coil.load
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.loadImageResource

class MetamapToolbar(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Resolved from DependencyProvider on every access rather than being stored in the view.
     */
    private val dataHolder: PrefetchDataHolder
        get() = DependencyProvider.toolsModule.prefetchDataHolder

    private val appearanceManager: AppearanceManager
        get() = DependencyProvider.appModule.appearanceManager

    private val prefetchDataHolder: PrefetchDataHolder
        get() = DependencyProvider.toolsModule.prefetchDataHolder

    /**
     * Read once, on first use, so later config changes are not seen by this view.
     */
    private val config by lazy { dataHolder.getConfig() }

    /**
     * These lookups only work because init has already inflated the layout into this view, and the
     * !! throws if an id is missing.
     */
    private val icon: ImageView by lazy { findViewById<ImageView>(R.id.ivBrandLogo)!! }
    private val languageIcon by lazy { findViewById<ImageView>(R.id.ivLanguage)!! }
    private val closeImage by lazy { findViewById<ImageView>(R.id.ivClose)!! }
    private val backImage by lazy { findViewById<ImageView>(R.id.ivBack)!! }
    private var currentTheme: Theme = Theme.UNDEFINED

    /**
     * Stays true until setLogo runs, and while true changeTheme swaps the bundled logo to match
     * the theme.
     */
    private var defaultLogo = true

    init {
        // Attaching to this makes the inflated children findable through findViewById on this
        // view.
        LayoutInflater.from(context).inflate(R.layout.metamap_widget_metamap_toolbar, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Appearance from the verification flow takes precedence, and only when it is null are the
        // config colours applied, each one only if non-null.
        prefetchDataHolder.getVerificationFlowOrNull()?.appearanceData?.apply {
            setToolbarBackgroundColor(backgroundColor)
            languageIcon.setColorFilter(lineColor)
            closeImage.setColorFilter(lineColor)
            backImage.setColorFilter(lineColor)
        } ?: kotlin.run {
            config?.backgroundColor?.let {
                setToolbarBackgroundColor(it)
            }
            config?.lineColor?.let {
                closeImage.setColorFilter(it)
                languageIcon.setColorFilter(it)
                backImage.setColorFilter(it)
            }
        }
    }

    fun changeTheme(theme: Theme) {
        currentTheme = theme
        // For example, LIGHT loads the dark-text logo and every other theme, NONE included, loads
        // the light-text one.
        if (defaultLogo) {
            icon.loadImageResource(
                if (theme == Theme.LIGHT)
                    R.drawable.metamap_logo_dark_text_vector
                else R.drawable.metamap_logo_light_text_vector
            )
        }
        visibility = if (theme == Theme.NONE) GONE else VISIBLE
        // This checks hasPrefetchedData rather than the verification flow that onAttachedToWindow
        // uses.
        if (prefetchDataHolder.hasPrefetchedData) {
            prefetchDataHolder.getAppearanceData().apply {
                setToolbarBackgroundColor(backgroundColor)
                languageIcon.setColorFilter(lineColor)
                closeImage.setColorFilter(lineColor)
                backImage.setColorFilter(lineColor)
            }
        } else {
            config?.backgroundColor?.let {
                setToolbarBackgroundColor(it)
            }
            config?.lineColor?.let {
                closeImage.setColorFilter(it)
                languageIcon.setColorFilter(it)
                backImage.setColorFilter(it)
            }
        }
    }

    fun setToolbarBackgroundColor(color: Int) {
        setBackgroundColor(color)
        // Without an Activity context, only the view background changes and the status bar is left
        // alone.
        val window = (context as? Activity)?.window ?: return
        val decor = window.decorView

        // Relies on currentTheme being current, which is why changeTheme assigns it before any
        // colour is applied.
        window.setStatusBarColor(if (currentTheme == Theme.NONE) Color.BLACK else color)
        val insetsController = WindowInsetsControllerCompat(window, decor)
        // A light colour turns on dark status bar icons, and a dark colour turns them off.
        insetsController.isAppearanceLightStatusBars = !appearanceManager.isDarkColor(color)
    }

    fun setLogoShimmeringVisible(visible: Boolean) {
    }

    fun setLogo(url: String) {
        defaultLogo = false
        // From here on, changeTheme no longer replaces this remote logo.
        icon.load(url)
    }

    fun setChooseLanguageVisible(visible: Boolean) {
        languageIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBackImageVisible(visible: Boolean) {
        backImage.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCloseImageVisible(visible: Boolean) {
        closeImage.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun onCloseClick(body: () -> Unit) {
        // Each call replaces any earlier listener on the close icon.
        closeImage.setOnClickListener { body() }
    }

    fun onBackClick(body: () -> Unit) {
        backImage.setOnClickListener { body() }
    }
    fun onLanguageClick(body: () -> Unit) {
        languageIcon.setOnClickListener { body() }
    }

    /**
     * In this class, only NONE and LIGHT change behaviour, and the other values act alike.
     */
    enum class Theme {
        UNDEFINED,
        NONE,
        LIGHT,
        DARK,
        VL
    }
}

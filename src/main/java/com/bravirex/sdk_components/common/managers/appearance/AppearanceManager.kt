/*
 * Applies prefetched colors and fonts to a view tree. setUpAppearance walks the tree from a
 * container and calls setUpData on every view it reaches. setUpData first colors the view by
 * testing it against a list of widget types, then swaps its typeface for a configured font. The
 * config, both typefaces and the appearance data are read lazily from PrefetchDataHolder on first
 * use and then kept, so later changes in the holder are not seen by this manager. The contrast
 * helpers choose black or white by luminance.
 */
package com.bravirex.sdk_components.common.managers.appearance

import android.app.Application
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.feature.document.fragment.CpfEditText
import com.bravirex.sdk_components.widget.MetamapConstraintLayout
import com.bravirex.sdk_components.widget.PassCodeView
import com.bravirex.sdk_components.widget.UnderlineTextView
import com.bravirex.sdk_components.widget.appearance.BackgroundAltView
import com.bravirex.sdk_components.widget.appearance.BackgroundBorderedCardView
import com.bravirex.sdk_components.widget.appearance.BackgroundCardView
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout
import com.bravirex.sdk_components.widget.appearance.BackgroundLinearLayout
import com.bravirex.sdk_components.widget.appearance.BackgroundlessEditText
import com.bravirex.sdk_components.widget.appearance.BodyTextView
import com.bravirex.sdk_components.widget.appearance.BorderSeparatorView
import com.bravirex.sdk_components.widget.appearance.BorderedEditText
import com.bravirex.sdk_components.widget.appearance.BorderedTextView
import com.bravirex.sdk_components.widget.appearance.ErrorContainerLinearLayout
import com.bravirex.sdk_components.widget.appearance.ErrorTextView
import com.bravirex.sdk_components.widget.appearance.LabelTextView
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView
import com.bravirex.sdk_components.widget.appearance.TintedImageView
import com.bravirex.sdk_components.widget.appearance.TitleTextView
import com.bravirex.sdk_components.widget.appearance.WarningImageView
import com.bravirex.sdk_components.widget.appearance.WarningLinearLayout

/**
 * The application is used for asset, drawable and dimension lookups; the holder supplies both the
 * config and the color set.
 */
class AppearanceManager(
    private val application: Application,
    private val prefetchDataHolder: PrefetchDataHolder
) {

    /**
     * When this is null, both typefaces below stay null, and setUpFonts leaves every font
     * unchanged.
     */
    private val uiConfig: Config? by lazy { prefetchDataHolder.getConfig() }

    /**
     * The font file is loaded from the fonts/ folder in assets. A missing or broken file gives
     * null, so non-bold text keeps its current typeface.
     */
    private val regularTypeFace by lazy {
        uiConfig?.regularFontName?.let { getTypefaceFromName(application.assets, it) }
    }

    /**
     * Same lookup as the regular font. A null result leaves bold text unchanged; it does not fall
     * back to the regular font.
     */
    private val boldTypeFace by lazy {
        uiConfig?.boldFontName?.let { getTypefaceFromName(application.assets, it) }
    }

    /**
     * Public so callers can read the same colors the views are painted with. It is fetched once,
     * on first access.
     */
    val appearanceData: AppearanceData by lazy {
        prefetchDataHolder.getAppearanceData()
    }

    /**
     * The walk is depth first, and a container is styled before its children. Views that are not
     * ViewGroups are styled but not descended into.
     */
    fun setUpAppearance(containerView: View) {
        if (containerView is ViewGroup) {
            setUpData(containerView, appearanceData)
            // Only items attached when the posted block runs are styled. Items bound later, for
            // example while scrolling, are not touched by this call.
            if (containerView is RecyclerView) {
                // Item views are attached by the layout manager, so style them after layout
                containerView.post {
                    containerView.layoutManager?.also {
                        for (i in 0 until it.childCount) {
                            // getChildAt can return null, so null entries are skipped instead of
                            // recursed into.
                            val v = it.getChildAt(i)
                            if (v != null) {
                                setUpAppearance(v)
                            }
                        }
                    }
                }
            } else {
                containerView.children.forEach {
                    setUpAppearance(it)
                }
            }
        } else setUpData(containerView, appearanceData)
    }

    /**
     * Arguments that are not TextViews are ignored. The current typeface's isBold flag picks bold
     * or regular. If the matching configured typeface is null, the view keeps its typeface even
     * when the other one is available.
     */
    fun setUpFonts(vararg views: View) {
        views.filterIsInstance<TextView>().forEach {
            if (it.typeface?.isBold == true) boldTypeFace?.let { bold ->
                it.typeface = bold
            } else regularTypeFace?.let { regular ->
                it.typeface = regular
            }
        }
    }

    /**
     * Example: Color.BLACK has luminance 0, so it counts as dark and gives WHITE. Color.WHITE has
     * luminance 1 and gives BLACK.
     */
    fun calculateContrastColor(@ColorInt originalColor: Int): Int {
        return if (isDarkColor(originalColor)) Color.WHITE else Color.BLACK
    }

    /**
     * Relative luminance runs from 0 to 1. Mid grey 0xFF808080 has a luminance of about 0.22, so
     * it counts as dark, even though its channels are half of full value.
     */
    fun isDarkColor(@ColorInt color: Int): Boolean {
        return ColorUtils.calculateLuminance(color) < 0.5
    }

    /**
     * Colors are applied before fonts. The two steps touch different properties, so neither undoes
     * the other.
     */
    private fun setUpData(
        view: View,
        appearanceData: AppearanceData
    ) {
        setColorByType(view, appearanceData)
        setUpFonts(view)
    }

    /**
     * Each check is a separate if, not an else-if. A view matching several types receives every
     * matching style, and a later block overwrites any property an earlier one set.
     */
    private fun setColorByType(
        view: View,
        appearanceData: AppearanceData
    ) {
        if (view is BackgroundConstraintLayout) {
            view.setBackgroundColor(appearanceData.backgroundColor)
        }
        if (view is BackgroundLinearLayout) {
            view.setBackgroundColor(appearanceData.backgroundColor)
        }
        if (view is WarningImageView) {
            view.setColorFilter(appearanceData.warningColor)
        }
        if (view is WarningLinearLayout) {
            // mutate() keeps the stroke change from reaching other drawables that share this
            // resource's state. The resource must inflate to a GradientDrawable; a null or other
            // type throws on the cast.
            val drawable = (ContextCompat.getDrawable(application, R.drawable.metamap_country_pick_border)?.mutate() as GradientDrawable)
            // The dimension is truncated to whole pixels. For example, 2.6px becomes a 2px stroke.
            drawable.setStroke(application.resources.getDimension(R.dimen._1sdp).toInt(), appearanceData.warningColor)
            view.background = drawable
        }
        if (view is BackgroundCardView) {
            view.setCardBackgroundColor(appearanceData.backgroundColor)
        }
        if (view is BackgroundAltView) {
            view.setBackgroundColor(appearanceData.backgroundAltColor)
        }
        if (view is BackgroundBorderedCardView) {
            view.setCardBackgroundColor(appearanceData.backgroundColor)
            view.setStrokeColor(appearanceData.borderColor)
            view.setStrokeWidth(application.resources.getDimension(R.dimen._1sdp).toInt())
        }
        if (view is BorderSeparatorView) {
            view.setBackgroundColor(appearanceData.borderColor)
        }
        if (view is TitleTextView) {
            view.setTextColor(appearanceData.titleTextColor)
            // Compound drawables are tinted with the title color as well, so icons match the text.
            TextViewCompat.setCompoundDrawableTintList(view as TextView, ColorStateList.valueOf(appearanceData.titleTextColor))
        }
        if (view is SubTitleTextView) {
            view.setTextColor(appearanceData.subTitleTextColor)
        }
        if (view is BodyTextView) {
            view.setTextColor(appearanceData.bodyTextColor)
        }
        if (view is LabelTextView) {
            view.setTextColor(appearanceData.labelTextColor)
        }
        if (view is ErrorContainerLinearLayout) {
            // An alpha of 50 out of 255 is about 20% opacity. For example, error color 0xFFFF0000
            // becomes 0x32FF0000.
            val containerColor = ColorUtils.setAlphaComponent(appearanceData.errorColor, 50)
            view.setBackgroundColor(containerColor)
        }
        if (view is ErrorTextView) {
            view.setTextColor(appearanceData.errorColor)
        }
        if (view is UnderlineTextView) {
            view.setTextColor(appearanceData.subTitleTextColor)
        }
        if (view is CheckBox) {
            view.setTextColor(appearanceData.titleTextColor)
            // Both states map to the accent color, so the button tint does not change between
            // checked and unchecked.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )
            val colors = intArrayOf(appearanceData.accentColor, appearanceData.accentColor)
            val colorStateList = ColorStateList(states, colors)
            view.buttonTintList = colorStateList
        }
        if (view is RadioButton) {
            view.setTextColor(appearanceData.titleTextColor)
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )
            val colors = intArrayOf(appearanceData.accentColor, appearanceData.accentColor)
            val colorStateList = ColorStateList(states, colors)
            view.buttonTintList = colorStateList
        }
        if (view is ProgressBarLayout) {
            view.indeterminateTintList = ColorStateList.valueOf(appearanceData.progressBarColor)
        }
        if (view is TintedImageView) {
            view.setColorFilter(appearanceData.lineColor)
        }
        if (view is BackgroundlessEditText) {
            view.setHintTextColor(appearanceData.subTitleTextColor)
            view.setTextColor(appearanceData.titleTextColor)
        }
        if (view is MetamapConstraintLayout) {
            // This is the same border drawable as in the warning case, but stroked with the normal
            // border color.
            val drawable = (ContextCompat.getDrawable(application, R.drawable.metamap_country_pick_border)?.mutate() as GradientDrawable)
            drawable.setStroke(application.resources.getDimension(R.dimen._1sdp).toInt(), appearanceData.borderColor)
            view.background = drawable
        }
        if (view is BorderedEditText || view is BorderedTextView) {
            val drawable = (ContextCompat.getDrawable(application, R.drawable.metamap_country_pick_border)?.mutate() as GradientDrawable)
            drawable.setStroke(application.resources.getDimension(R.dimen._1sdp).toInt(), appearanceData.borderColor)
            // Only BorderedEditText gets the highlight color. Hint and text colors apply to any
            // TextView in this branch.
            view.background = drawable
            (view as? BorderedEditText)?.setHighlightColor(appearanceData.accentColor)
            (view as? TextView)?.setHintTextColor(appearanceData.subTitleTextColor)
            (view as? TextView)?.setTextColor(appearanceData.titleTextColor)
            // TextView.setCompoundDrawableTintList exists only from API 23. On older devices the
            // compound drawables stay untinted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                (view as? TextView)?.setCompoundDrawableTintList(ColorStateList.valueOf(appearanceData.subTitleTextColor))
            }
        }
        // The existing style is copied, and only the symbol view colors are replaced, so its other
        // settings are kept.
        if (view is PassCodeView) {
            val passCodeStyle = view.style
            view.style = (
                view.style.copy(
                    symbolViewStyle = passCodeStyle.symbolViewStyle.copy(
                        backgroundAltColor = appearanceData.backgroundAltColor,
                        borderColor = appearanceData.borderColor,
                        accentColor = appearanceData.accentColor,
                        titleTextColor = appearanceData.titleTextColor,
                        errorColor = appearanceData.errorColor
                    )
                )
            )
        }

        // Unlike PassCodeView, a new Style is built from scratch rather than copied, using only
        // the border and error colors.
        if (view is CpfEditText) {
            view.style = CpfEditText.Style(
                borderColor = appearanceData.borderColor,
                errorColor = appearanceData.errorColor
            )
        }
    }

    companion object {
        /**
         * For example, fontName "Sample.ttf" is read from assets path fonts/Sample.ttf. Any
         * exception while loading is swallowed and returns null.
         */
        fun getTypefaceFromName(
            assetManager: AssetManager,
            fontName: String
        ): Typeface? {
            return try {
                Typeface.createFromAsset(assetManager, "fonts/$fontName")
            } catch (e: Exception) {
                null
            }
        }
    }
}

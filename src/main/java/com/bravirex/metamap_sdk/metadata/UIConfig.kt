package com.bravirex.metamap_sdk.metadata

import androidx.annotation.ColorInt
import androidx.annotation.Keep

/**
 *  Configuration to customize the MetaMap SDK UI
 *
 * @param fixedLanguage a [MetamapLanguage] to force using one of the SDK supported languages
 * @param accentColor a main color in hexadecimal value used during the whole MetaMap SDK flow.
 * @param titleTextColor color in hexadecimal value applied to title texts
 * @param subtitleTextColor color in hexadecimal value applied to subtitle/content texts
 * @param backgroundColor color in hexadecimal value applied to background views
 * @param lineColor color in hexadecimal value applied to divider views
 * @param fontConfig see [FontConfig]
 */
@Keep
public class UIConfig private constructor(
    public val fixedLanguage: MetamapLanguage? = null,
    @ColorInt public val accentColor: Int? = null,
    @ColorInt public val titleTextColor: Int? = null,
    @ColorInt public val subtitleTextColor: Int? = null,
    @ColorInt public val backgroundColor: Int? = null,
    @ColorInt public val lineColor: Int? = null,
    public val fontConfig: FontConfig? = null,
) {

    /**
     * The constructor is private, so this Builder is the only way to create a UIConfig. Setters
     * return the same Builder, and calling one again overwrites the earlier value.
     */
    @Keep
    public class Builder {
        private var fixedLanguage: MetamapLanguage? = null
        /**
         * Colors are packed ARGB ints, for example 0xFF2196F3.toInt() with full alpha. Setters
         * accept only non-null values, so a field cannot be reset to null once set.
         */
        @ColorInt
        private var accentColor: Int? = null
        @ColorInt
        private var titleTextColor: Int? = null
        @ColorInt
        private var subtitleTextColor: Int? = null
        @ColorInt
        private var backgroundColor: Int? = null
        @ColorInt
        private var lineColor: Int? = null
        private var fontConfig: FontConfig? = null

        public fun fixedLanguage(fixedLanguage: MetamapLanguage): Builder =
            apply { this.fixedLanguage = fixedLanguage }

        public fun accentColor(@ColorInt accentColor: Int): Builder =
            apply { this.accentColor = accentColor }

        public fun titleTextColor(@ColorInt titleTextColor: Int): Builder =
            apply { this.titleTextColor = titleTextColor }

        public fun subtitleTextColor(@ColorInt subtitleTextColor: Int): Builder =
            apply { this.subtitleTextColor = subtitleTextColor }

        public fun backgroundColor(@ColorInt backgroundColor: Int): Builder =
            apply { this.backgroundColor = backgroundColor }

        public fun lineColor(@ColorInt lineColor: Int): Builder =
            apply { this.lineColor = lineColor }

        public fun fontConfig(fontConfig: FontConfig): Builder =
            apply { this.fontConfig = fontConfig }

        /**
         * Fields never set stay null. Each call makes a new UIConfig from the current state, so
         * one Builder can produce several configs.
         */
        public fun build(): UIConfig = UIConfig(
            fixedLanguage,
            accentColor,
            titleTextColor,
            subtitleTextColor,
            backgroundColor,
            lineColor,
            fontConfig
        )
    }
}

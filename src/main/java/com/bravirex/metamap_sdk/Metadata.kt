/*
 * Wraps a prefetch Config and exposes it as a JSON object for key lookup. Builder fills two JSON
 * objects: keys in configKeys go to one that is parsed into Config, and other keys go to a second
 * that is stored on the Config as a string. build merges the two. The companion holds the key
 * names and string conversion extensions.
 */
package com.bravirex.metamap_sdk

import androidx.annotation.Keep
import com.bravirex.metamap_sdk.metadata.UIConfig
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import org.json.JSONObject

@Keep
class Metadata(
    internal val config: Config
) {

    /**
     * Built from config on first access and reused after that.
     */
    val dataJson: JSONObject by lazy {
        config.toJson()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T {
        // The cast is unchecked, so a wrong T fails only where the result is used. JSONObject.get
        // throws JSONException when the key is absent.
        return dataJson[key] as T
    }

    @Keep
    class Builder {

        /**
         * Holds the keys that Config.fromJsonString reads in build.
         */
        private val metadataJson = JSONObject()
        /**
         * Holds free-form data, plus copies of the identity and verification ids, which are also
         * written to metadataJson.
         */
        private val additionalDataJson = JSONObject()

        @Deprecated(
            message = "Please use builder methods instead",
            level = DeprecationLevel.WARNING
        )
        fun with(key: String, value: Any): Builder {
            return additionalData(key, value)
        }

        fun identityId(identityId: String): Builder {
            metadataJson.put(KEY_IDENTITY_ID, identityId)
            additionalDataJson.put(KEY_IDENTITY_ID, identityId)
            return this
        }

        fun verificationId(verificationId: String): Builder {
            metadataJson.put(KEY_VERIFICATION_ID, verificationId)
            additionalDataJson.put(KEY_VERIFICATION_ID, verificationId)
            return this
        }

        fun uiConfig(uiConfig: UIConfig): Builder {
            metadataJson.put(KEY_ACCENT_COLOR, uiConfig.accentColor)
            metadataJson.put(KEY_TITLE_TEXT_COLOR, uiConfig.titleTextColor)
            metadataJson.put(KEY_SUBTITLE_TEXT_COLOR, uiConfig.subtitleTextColor)
            metadataJson.put(KEY_BACKGROUND_COLOR, uiConfig.backgroundColor)
            metadataJson.put(KEY_LINE_COLOR, uiConfig.lineColor)
            // JSONObject.put with a null value removes the key, so a missing fontConfig leaves no
            // font entries.
            metadataJson.put(KEY_REGULAR_FONT, uiConfig.fontConfig?.regularFontName)
            metadataJson.put(KEY_BOLD_FONT, uiConfig.fontConfig?.boldFontName)
            // Stored only when a language is set, and the language is stored by its id.
            uiConfig.fixedLanguage?.let {
                metadataJson.put(KEY_FIXED_LANGUAGE, it.id)
            }
            return this
        }

        fun additionalData(key: String, value: Any): Builder {
            // Example: "identityId" goes to both objects. "configAccentColor" goes only to
            // metadataJson. "phoneNumber" is not in configKeys, so it goes only to
            // additionalDataJson.
            if (configKeys.contains(key)) {
                if (key == KEY_IDENTITY_ID) {
                    additionalDataJson.put(key, value)
                } else if (key == KEY_VERIFICATION_ID) {
                    additionalDataJson.put(key, value)
                }
                metadataJson.put(key, value)
            } else {
                additionalDataJson.put(key, value)
            }
            return this
        }

        fun build(): Metadata {
            // metadataJson is round-tripped through its string form into Config. Then
            // additionalDataJson replaces additionalDataJsonString on the copy.
            val mergedConfig = Config.fromJsonString(metadataJson.toString())
                .copy(additionalDataJsonString = additionalDataJson.toString())
            return Metadata(mergedConfig)
        }

    }

    companion object {

        internal const val ENV_KEY = "MetaMapServer"

        internal const val KEY_SDK_TYPE = "sdkType"
        internal const val KEY_IDENTITY_ID = "identityId"
        internal const val KEY_VERIFICATION_ID = "verificationId"
        internal const val KEY_SHOW_ANALYTICS_LOGS = "showAnalyticsLogs"

        internal const val KEY_FIXED_LANGUAGE = "fixedLanguage"
        internal const val KEY_ACCENT_COLOR = "configAccentColor"
        internal const val KEY_TITLE_TEXT_COLOR = "configTitleTextColor"
        internal const val KEY_SUBTITLE_TEXT_COLOR = "configSubtitleTextColor"
        internal const val KEY_BACKGROUND_COLOR = "configBackgroundColor"
        internal const val KEY_LINE_COLOR = "configLineColor"
        internal const val KEY_REGULAR_FONT = "regularFont"
        internal const val KEY_BOLD_FONT = "boldFont"

        internal const val KEY_PHONE_COUNTRY_CODE = "phoneCountryCode"
        internal const val KEY_PHONE_NUMBER = "phoneNumber"

        /**
         * Keys that additionalData routes into the Config JSON rather than only into additional
         * data.
         */
        internal val configKeys = listOf(
            ENV_KEY,
            KEY_SDK_TYPE,
            KEY_IDENTITY_ID,
            KEY_VERIFICATION_ID,
            KEY_SHOW_ANALYTICS_LOGS,
            KEY_FIXED_LANGUAGE,
            KEY_ACCENT_COLOR,
            KEY_TITLE_TEXT_COLOR,
            KEY_SUBTITLE_TEXT_COLOR,
            KEY_BACKGROUND_COLOR,
            KEY_LINE_COLOR,
            KEY_REGULAR_FONT,
            KEY_BOLD_FONT
        )

        /**
         * Serializes the cached dataJson and not config directly.
         */
        @JvmStatic
        fun Metadata.toJson(): String {
            return dataJson.toString()
        }

        /**
         * Parses the string straight into Config, so it skips the Builder's key routing.
         */
        @JvmStatic
        fun String.fromJson(): Metadata {
            val config = Config.fromJsonString(this)
            return Metadata(config)
        }

    }

}

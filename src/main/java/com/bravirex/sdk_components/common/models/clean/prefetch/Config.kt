/*
 * Holds the SDK configuration read from a JSON string, can write it back out as JSON, and is
 * Parcelable so it can be passed between Android components. fromJsonString reads the known keys
 * with type checks and moves every key not in Metadata.configKeys into an additional-data string.
 * That string is parsed lazily into additionalDataJson, which backs the phone getters and is
 * merged back into the output by toJson.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcelable
import android.util.Log
import androidx.annotation.ColorInt
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import com.bravirex.sdk_components.core.utils.getOrNull
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import java.util.Locale

@Parcelize
data class Config(
    val environment: Environment = Environment.Production,
    val sdkType: String? = null,
    val identityId: String? = null,
    val verificationId: String? = null,
    val showAnalyticsLogs: Boolean = false,
    val fixedLanguage: MetamapLanguage? = null,
    @ColorInt val accentColor: Int? = null,
    @ColorInt val titleTextColor: Int? = null,
    @ColorInt val subtitleTextColor: Int? = null,
    @ColorInt val backgroundColor: Int? = null,
    @ColorInt val lineColor: Int? = null,
    val regularFontName: String? = null,
    val boldFontName: String? = null,
    val additionalDataJsonString: String? = null,
) : Parcelable {

    /**
     * Parsed once per instance and excluded from the parcel, so after unparcelling it is rebuilt
     * from additionalDataJsonString. A malformed string makes the first access throw
     * JSONException.
     */
    @IgnoredOnParcel
    val additionalDataJson: JSONObject? by lazy {
        additionalDataJsonString?.let(::JSONObject)
    }

    /**
     * Locale.US keeps the uppercasing independent of the device locale, so a value of " mx "
     * becomes "MX".
     */
    @IgnoredOnParcel
    val phoneCountryCode: String?
        get() = additionalString("phoneCountryCode")?.uppercase(Locale.US)

    @IgnoredOnParcel
    val phoneNumber: String?
        get() = additionalString("phoneNumber")

    /**
     * Returns null for a missing key, an explicit JSON null, a non-string value such as the number
     * 52, or a string that is empty after trimming.
     */
    private fun additionalString(key: String): String? {
        val json = additionalDataJson ?: return null
        if (!json.has(key)) return null

        val value = json.opt(key)
        // opt returns the JSONObject.NULL sentinel for an explicit null, not Kotlin null, so both
        // cases must be checked.
        if (value == null || value == JSONObject.NULL) return null

        return (value as? String)?.trim()?.takeIf { it.isNotEmpty() }
    }

    companion object {

        /**
         * Throws JSONException if jsonString is not a valid JSON object. Empty-string ids become
         * null, and a missing or non-boolean showAnalyticsLogs becomes false.
         */
        fun fromJsonString(jsonString: String): Config {
            val jsonObject = JSONObject(jsonString)

            // optString gives an empty string when the key is absent, and that empty string is
            // passed on unchanged.
            val envString = jsonObject.optString("MetaMapServer")
            val fixedLanguageId =
                jsonObject.getWithTypeCheck<String>("fixedLanguage")?.takeIf { it.isNotEmpty() }
            val fixedLanguage = fixedLanguageId?.let { MetamapLanguage.languageFromId(it) }
            val identityId =
                jsonObject.getWithTypeCheck<String>("identityId")?.takeIf { it.isNotEmpty() }
            val verificationId =
                jsonObject.getWithTypeCheck<String>("verificationId")?.takeIf { it.isNotEmpty() }
            val showAnalyticsLogs =
                jsonObject.getWithTypeCheck<Boolean>("showAnalyticsLogs")

            // Keys that are not known configuration keys are kept as additional data
            val additionalDataJsonObject = JSONObject()
            jsonObject.keys().forEach { key ->
                if (!Metadata.configKeys.contains(key)) {
                    // Values are copied as they are, including nested objects and arrays.
                    additionalDataJsonObject.put(key, jsonObject[key])
                }
            }

            // Colors must arrive as JSON integers. A string such as "#FF0000" fails the Int check,
            // is logged and leaves the color null.
            return Config(
                environment = Environment.environmentFromString(envString),
                sdkType = jsonObject.optString("sdkType").takeIf { it.isNotEmpty() },
                identityId = identityId,
                verificationId = verificationId,
                showAnalyticsLogs = showAnalyticsLogs ?: false,
                fixedLanguage = fixedLanguage,
                accentColor = jsonObject.getWithTypeCheck<Int>("configAccentColor"),
                titleTextColor = jsonObject.getWithTypeCheck<Int>("configTitleTextColor"),
                subtitleTextColor = jsonObject.getWithTypeCheck<Int>("configSubtitleTextColor"),
                backgroundColor = jsonObject.getWithTypeCheck<Int>("configBackgroundColor"),
                lineColor = jsonObject.getWithTypeCheck<Int>("configLineColor"),
                regularFontName = jsonObject.getWithTypeCheck<String>("regularFont"),
                boldFontName = jsonObject.getWithTypeCheck<String>("boldFont"),
                additionalDataJsonString = additionalDataJsonObject.toString()
            )
        }

        /**
         * reified lets the is T check run at runtime. A value of the wrong type is logged under
         * ParamTypeMismatch and returned as null instead of throwing.
         */
        private inline fun <reified T> JSONObject.getWithTypeCheck(key: String): T? {
            val value = this.getOrNull(key)
            if (value == null) return null

            return if (value is T) {
                value
            } else {
                Log.e("ParamTypeMismatch", "Value for $key expected to be ${T::class.java.simpleName}, but got ${value::class.java.simpleName}")
                null
            }
        }
    }

    /**
     * Only non-null optional fields are written. The additional keys are put last, so one sharing
     * a name with a field written earlier replaces it.
     */
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("MetaMapServer", environment.name)
            put("showAnalyticsLogs", showAnalyticsLogs)
            sdkType?.let { put("sdkType", it) }
            identityId?.let { put("identityId", it) }
            verificationId?.let { put("verificationId", it) }
            accentColor?.let { put("configAccentColor", it) }
            titleTextColor?.let { put("configTitleTextColor", it) }
            subtitleTextColor?.let { put("configSubtitleTextColor", it) }
            backgroundColor?.let { put("configBackgroundColor", it) }
            lineColor?.let { put("configLineColor", it) }
            regularFontName?.let { put("regularFont", it) }
            boldFontName?.let { put("boldFont", it) }
            fixedLanguage?.let { put("fixedLanguage", it.id) }
            additionalDataJson?.let { jsonObject ->
                jsonObject.keys().forEach { key ->
                    put(key, jsonObject[key])
                }
            }
        }
    }
}

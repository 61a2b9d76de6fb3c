/*
 * Helpers for the dynamic input screens, none of which keep state. getTimeDifference turns a UTC
 * timestamp into a localized countdown of hours and minutes, or seconds, left until that time.
 * getDocNameFromDocId maps known document ids to localized labels. isStringMatchingRegex tests
 * whether a pattern matches the whole input. The Context is used only to read string resources.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.custom

import android.content.Context
import com.bravirex.metamap_sdk.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object CommonExtensionAndUtils {
    /**
     * The quoted 'Z' is matched as literal text and not read as an offset; the UTC zone set on the
     * formatter supplies the zone.
     */
    private const val DATE_FORMAT_SDK_COOL_DOWN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /**
     * Returns null for null input and an empty string when the timestamp is not in the future.
     */
    fun getTimeDifference(timestamp: String?, context: Context): String? {
        if (timestamp == null) {
            return null
        }
        val currentTime = Calendar.getInstance()
        val sdf = SimpleDateFormat(DATE_FORMAT_SDK_COOL_DOWN, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val parsedTimestamp = sdf.parse(timestamp)
        val calendar = Calendar.getInstance().apply {
            if (parsedTimestamp != null) {
                time = parsedTimestamp
            }
        }
        // Positive only when the timestamp lies ahead of now.
        val difference = parsedTimestamp.time - currentTime.timeInMillis
        // Truncates, so 125 minutes 30 seconds counts as 125 minutes.
        val duration = TimeUnit.MILLISECONDS.toMinutes(difference)
        val durationSeconds = TimeUnit.MILLISECONDS.toSeconds(difference)

        // For example, 125 minutes splits into 2 hours and 5 minutes, which takes the first
        // branch.
        val durationInHours = duration / 60
        val durationInMinutes = duration.rem(60L)
        // Branch order picks the singular or plural resource for each part; 120 minutes (2 hours,
        // 0 minutes) falls through to the hours-only branch.
        return when {
            durationInHours > 1 && durationInMinutes > 1 -> {
                "${context.resources.getString(R.string.metamap_hours, durationInHours)} ${
                    context.resources.getString(
                        R.string.metamap_minutes,
                        durationInMinutes
                    )
                }"
            }

            durationInHours > 1 && durationInMinutes == 1L -> {
                "${context.resources.getString(R.string.metamap_hours, durationInHours)} ${
                    context.resources.getString(
                        R.string.metamap_minute,
                        durationInMinutes
                    )
                }"
            }

            durationInHours == 1L && durationInMinutes > 1 -> {
                "${context.resources.getString(R.string.metamap_hour, durationInHours)} ${
                    context.resources.getString(
                        R.string.metamap_minutes,
                        durationInMinutes
                    )
                }"
            }

            durationInHours == 1L && durationInMinutes == 1L -> {
                "${context.resources.getString(R.string.metamap_hour, durationInHours)} ${
                    context.resources.getString(
                        R.string.metamap_minute,
                        durationInMinutes
                    )
                }"
            }

            durationInHours > 1 -> {
                context.resources.getString(R.string.metamap_hours, durationInHours)
            }

            // Reached only when hours is 0, so duration equals the minutes; for example, 45 gives
            // the minutes string with 45.
            durationInMinutes > 1 -> {
                context.resources.getString(R.string.metamap_minutes, duration.toInt())
            }

            // Exactly 60 minutes: 1 hour and 0 minutes.
            durationInHours == 1L -> {
                context.resources.getString(R.string.metamap_hour, durationInHours)
            }

            durationInMinutes == 1L -> {
                context.resources.getString(R.string.metamap_minute, duration.toInt())
            }

            // Under one minute left, for example 40 seconds.
            durationSeconds >= 1 -> {
                context.resources.getString(R.string.metamap_seconds, durationSeconds.toInt())
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Ids that are not listed are returned unchanged as the label.
     */
    fun getDocNameFromDocId(docId: String, context: Context): String {
        return when (docId) {
            "proof-of-residency" -> context.getString(R.string.metamap_label_proof_of_address)
            "national-id" -> context.getString(R.string.metamap_label_national_id)
            "driving-license" -> context.getString(R.string.metamap_label_drivers_license)
            "passport" -> context.getString(R.string.metamap_label_passport)
            else -> docId
        }
    }

    /**
     * Requires the pattern to match the whole input, so "b" against "abc" is false; an invalid
     * pattern makes the Regex constructor throw PatternSyntaxException.
     */
    fun isStringMatchingRegex(inputString: String, regexPattern: String): Boolean {
        val regex = Regex(regexPattern)
        val matchResult: MatchResult? = regex.matchEntire(inputString)
        return matchResult != null
    }
}

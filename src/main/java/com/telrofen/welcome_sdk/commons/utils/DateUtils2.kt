/*
 * Formats epoch-millisecond timestamps and calendar fields as strings using SimpleDateFormat
 * instances with the US locale. Every call builds a new formatter through newLocaleFormatter. Only
 * formatIsoDateUtc sets a time zone, so the other methods format in the JVM's default zone.
 */
package com.telrofen.welcome_sdk.commons.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object DateUtils2 {

    @JvmStatic
    fun formatDefault(value: Long): String {
        return newLocaleFormatter("").format(Date(value))
    }

    @JvmStatic
    fun formatDateLowerCase(value: Long): String {
        return newLocaleFormatter("").format(Date(value)).lowercase()
    }

    @JvmStatic
    fun formatIsoDateUtc(value: Long): String {
        return createFormatter("yyyy-MM-dd", "UTC").format(Date(value))
    }

    @JvmStatic
    fun formatDateFromFields(year: Int, month: Int, day: Int): String {
        return newLocaleFormatter("yyyy-MM-dd")
            .format(GregorianCalendar(year, month, day).time)
    }

    @JvmStatic
    fun extractYear(value: Long): Int {
        // The year is read in the default time zone, so a timestamp near midnight on New Year can
        // give a different year than the UTC one.
        return Integer.parseInt(newLocaleFormatter("yyyy").format(Date(value)))
    }

    private fun newLocaleFormatter(template: String) = SimpleDateFormat(template, Locale.US)

    @JvmStatic
    fun createFormatter(template: String, timeZoneId: String): SimpleDateFormat {
        return newLocaleFormatter(template).apply {
            timeZone = TimeZone.getTimeZone(timeZoneId)
        }
    }

}

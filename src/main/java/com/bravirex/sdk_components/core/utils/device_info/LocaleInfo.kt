package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import java.util.Currency
import java.util.Locale
import java.util.TimeZone

/**
 * The device's locale settings: language, time zone, country, currency and measurement system.
 */
class LocaleInfo(private val application: Application) {

    private val locale: Locale
        get() = application.resources.configuration.locales[0]

    fun currentLanguage(): String = locale.language

    fun currentTimeZone(): String = TimeZone.getDefault().id

    fun currentTimeZoneName(): String = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT, locale)

    fun currentCountry(): String = locale.country

    fun currentCurrency(): String? = runCatching { Currency.getInstance(locale).currencyCode }.getOrNull()

    fun currentCurrencySymbol(): String? = runCatching { Currency.getInstance(locale).getSymbol(locale) }.getOrNull()

    /** Only the United States, Liberia and Myanmar do not use the metric system. */
    fun usesMetricSystem(): Boolean = locale.country !in listOf("US", "LR", "MM")
}

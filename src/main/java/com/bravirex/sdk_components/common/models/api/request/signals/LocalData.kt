/*
 * Carries optional locale signals (language, time zone, country, currency, metric use) as a
 * kotlinx-serializable request model.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any subset can be set; SerialName fixes each wire key, so
 * timeZone is written as currentTZ.
 */
@Serializable
data class LocalData(
    @SerialName("currentLanguage")
    val language: String? = null,
    @SerialName("currentTZ")
    val timeZone: String? = null,
    @SerialName("currentTZName")
    val timeZoneName: String? = null,
    @SerialName("currentCountry")
    val country: String? = null,
    @SerialName("currentCurrency")
    val currency: String? = null,
    @SerialName("currentCurrencySymbol")
    val currentCurrencySymbol: String? = null,
    @SerialName("usesMetricSystem")
    val usesMetricSystem: Boolean? = null,
)

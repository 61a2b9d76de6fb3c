/*
 * Builds location records that pair a position with device name, OS version, fixed platform and
 * fetch time. toMetamapLocation copies latitude, longitude and accuracy from an Android Location,
 * while getEmptyMetaMapLocation leaves coordinates and browser null.
 */
package com.bravirex.sdk_components.feature.location

import android.location.Location

data class MetaMapLocationData(
    val lat: Double? = null,
    val long: Double? = null,
    val accuracyInMeter : Float = 300f,
    val browser: String? = null,
    val device: String,
    val locationUpdateTime: Long,
    val platform: String,
    val version: String
)

const val PLATFORM = "android"

internal fun Location.toMetamapLocation(
    deviceName: String,
    osVersion: String,
    locationUpdateTime: Long,
): MetaMapLocationData {
    val lat = this.latitude
    val long = this.longitude
    val accuracyInMeter = this.accuracy
    return MetaMapLocationData(
        lat = lat,
        long = long,
        accuracyInMeter = accuracyInMeter,
        browser = null,
        device = deviceName,
        locationUpdateTime = locationUpdateTime,
        platform = PLATFORM,
        version = osVersion
    )
}

/**
 * Used when no fix is available: lat and long stay null, and accuracyInMeter keeps its 300
 * default.
 */
internal fun getEmptyMetaMapLocation(
    deviceName: String,
    osVersion: String,
    locationUpdateTime: Long,
) = MetaMapLocationData(
        device = deviceName,
        locationUpdateTime = locationUpdateTime,
        platform = PLATFORM,
        version = osVersion
    )

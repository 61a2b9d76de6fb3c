package com.bravirex.sdk_components.feature.location.locationservice

import com.bravirex.sdk_components.feature.location.MetaMapLocationData

/**
 * Receives the fixes of a [LocationServiceProvider], or the failure that ends them.
 */
interface LocationServiceCallback {
    fun onLocationChange(locationData: MetaMapLocationData)

    fun onLocationFetchException(exception: Exception)
}

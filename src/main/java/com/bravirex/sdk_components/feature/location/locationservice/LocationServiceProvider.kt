package com.bravirex.sdk_components.feature.location.locationservice

/**
 * Source of location fixes for the location step. Updates go to the callback until they are
 * stopped.
 */
interface LocationServiceProvider {
    fun startLocationUpdates(callback: LocationServiceCallback)

    fun stopLocationUpdates()
}

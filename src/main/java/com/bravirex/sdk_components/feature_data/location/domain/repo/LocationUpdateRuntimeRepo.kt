package com.bravirex.sdk_components.feature_data.location.domain.repo

/**
 * Whether this verification's location was uploaded, so the step is not sent twice.
 */
class LocationUpdateRuntimeRepo {
    private var locationUploaded = false

    fun isLocationUploaded(): Boolean = locationUploaded

    fun setLocationUploaded(status: Boolean) {
        locationUploaded = status
    }
}

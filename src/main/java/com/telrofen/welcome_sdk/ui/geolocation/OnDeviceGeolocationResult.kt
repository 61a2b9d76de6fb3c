package com.telrofen.welcome_sdk.ui.geolocation

/** The state of a geolocation fetch on the device (written from `IsNotInProgressCheck`). */
class OnDeviceGeolocationResult(val e: FetchingState) {
    enum class FetchingState { IN_PROGRESS }
}

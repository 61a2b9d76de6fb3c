package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult

/** Predicate that is true once a geolocation fetch is no longer in progress. */
internal object IsNotInProgressCheck :
    (OnDeviceGeolocationResult) -> Boolean by
        { it.e != OnDeviceGeolocationResult.FetchingState.IN_PROGRESS }

package com.bravirex.sdk_components.feature.location.locationservice

/**
 * The location provider is off, so no fix can be fetched.
 */
internal class LocationException : Exception()

package com.bravirex.sdk_components.analytics.events.uploadState;

import kotlinx.serialization.json.JsonElement;

/**
 * The state an analytics event reports: a bare JSON string for simple states, an object for
 * complex ones. Kotlin code reads it as {@code state}.
 */
public abstract class UploadState {
    public abstract JsonElement getState();
}

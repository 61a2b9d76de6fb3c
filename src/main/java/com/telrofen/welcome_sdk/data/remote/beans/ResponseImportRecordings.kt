/*
 * Serializable holder for one recording ID string.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import kotlinx.serialization.Serializable

/**
 * No default value, so decoding fails when recordingId is absent.
 */
@Serializable
data class ResponseImportRecordings(
    val recordingId: String
)

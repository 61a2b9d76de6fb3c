/*
 * Holds two capture display flags, both false unless the caller sets them.
 */
package com.telrofen.welcome_sdk.ui.id_capture

public data class CaptureUIConfigs(
    val canShowCloseButton: Boolean = false,
    val showImageAsBlurred: Boolean = false
)

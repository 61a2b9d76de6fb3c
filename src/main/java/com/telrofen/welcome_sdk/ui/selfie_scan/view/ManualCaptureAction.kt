/*
 * A shared empty lambda for manual capture; calling it has no effect.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.view

private val ManualCaptureAction = {}

package com.telrofen.welcome_sdk.commons.extensions

import android.view.View

private const val DOUBLE_CLICK_GUARD_MS = 1000L

/**
 * Turns the view off for a moment after a tap, so a second quick tap does not act twice.
 */
fun View.preventDoubleClick() {
    isEnabled = false
    postDelayed({ isEnabled = true }, DOUBLE_CLICK_GUARD_MS)
}

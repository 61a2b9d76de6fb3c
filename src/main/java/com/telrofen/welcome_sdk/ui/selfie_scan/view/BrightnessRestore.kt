/*
 * Undoes a screen-brightness override when a Compose disposable effect is disposed, restoring the
 * saved level.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.view

import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult

private class BrightnessRestore(
    private val window: Window?,
    private val brightness: Float?,
) : DisposableEffectResult {
    override fun dispose() {
        window?.attributes = window?.attributes?.apply {
            // A null saved level clears the override, so the system brightness setting applies
            // again.
            screenBrightness = brightness ?: WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
    }
}

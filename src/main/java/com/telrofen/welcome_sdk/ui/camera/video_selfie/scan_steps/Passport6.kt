/*
 * Tests whether p1.b is present and runs an optional callback when it is missing.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import android.graphics.Bitmap
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something

internal class Passport6(private val onMissing: Runnable?) : (Something<Bitmap, ValidationState>) -> Boolean {
    override fun invoke(p1: Something<Bitmap, ValidationState>): Boolean {
        // also keeps the boolean unchanged and runs onMissing only when it is false.
        return (p1.b != null).also { if (!it) onMissing?.run() }
    }
}

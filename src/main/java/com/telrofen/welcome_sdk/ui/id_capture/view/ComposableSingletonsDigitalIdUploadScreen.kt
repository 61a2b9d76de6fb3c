/*
 * Keeps one reusable composable lambda that draws DigitalIdUploadScreen with no-op handlers, an
 * empty image Uri and a zero logo scale.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.net.Uri
import androidx.compose.runtime.Composable

internal object ComposableSingletonsDigitalIdUploadScreen {
    val `lambda-1`: @Composable () -> Unit = {
        DigitalIdUploadScreen(
            onEvent = {
            },
            onAction = {
            },
            imageUri = Uri.EMPTY,
            logoScaleFactor = 0f
        )
    }
}

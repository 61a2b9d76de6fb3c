package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable

/**
 * Re-runs AnalyzingProgress with the captured progress value.
 */
class AnalyzingProgressContent(
    private val progress: Float,
) {
    @Composable
    fun Content() {
        // Progress is fixed at construction; showing another value needs a new instance.
        AnalyzingProgress(progress)
    }
}

package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import java.util.Random

/**
 * Renders the laser effect animated over the capture frame.
 *
 * @param frameSpec The specification for the capture frame.
 */
class AnimateLaserComposable internal constructor(
    private val frameSpec: CaptureUiState.CaptureFrameSpec
) {

    @Composable
    fun renderContent() {
        AnimateLaserOverCapture(frameSpec)
    }

    companion object {
        var rngCounter = 0
        var cachedRngSeed = 0

        // Draws a new random value only once every 8371854 calls
        val rngSeed: Int
            get() {
                // Call 0 draws a fresh value. The next 8371853 calls return it unchanged, and call
                // 8371854 draws again.
                val cond = rngCounter % 8371854
                rngCounter++
                return if (cond == 0) {
                    cachedRngSeed = Random().nextInt()
                    cachedRngSeed
                } else {
                    cachedRngSeed
                }
            }
    }
}

/*
 * Runs one cancellable countdown that calls a callback once the auto-capture timeout has elapsed,
 * and lets callers freeze it without losing the time already counted. Starting a timer cancels any
 * earlier one and then launches in the caller's scope on the IO dispatcher. Pause and resume only
 * flip a flag, which the delay loop checks every 100 ms.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import timber.log.Timber

class SelfieAutoCaptureTimeoutHandler(
  private val dispatcherIo: CoroutineDispatcher = Dispatchers.IO,
  private val autoCaptureTimeout: Duration
) {
  private var timerJob: Job? = null

  /**
   * Volatile because callers write this flag from their own threads while the timer coroutine
   * reads it on the IO dispatcher.
   */
  @Volatile
  private var paused = false

  fun cancelAutoCaptureTimers() {
    timerJob?.cancel()
    Timber.d("Timer Cancelled")
  }

  fun pauseTimersIfActive() {
    paused = true
  }

  fun resumeTimersIfActive() {
    paused = false
  }

  fun startAutoCaptureExpirationTimer(
    scope: CoroutineScope,
    switchToManualCapture: () -> Unit
  ) {
    cancelAutoCaptureTimers()
    // Cancelling timerJob also cancels the child launch inside it. The callback runs on
    // dispatcherIo, so any UI work in it has to switch threads itself.
    timerJob = scope.launch(dispatcherIo) {
      launch {
        Timber.d("Start timer, duration: ${autoCaptureTimeout.inWholeSeconds}s.")
        pausableDelay(autoCaptureTimeout)
        Timber.d("Expired, switching to manual capture.")
        switchToManualCapture()
      }
    }
  }

  // Waits for the given duration, not counting the time spent while paused.
  suspend fun pausableDelay(duration: Duration) {
    var remaining = duration
    val tick = 100.toDuration(DurationUnit.MILLISECONDS)

    // For 250 ms unpaused, the loop waits 100, 100 and then 50 ms. While paused, remaining is not
    // reduced, so a pause takes effect within about one tick.
    while (remaining > 0.toDuration(DurationUnit.SECONDS)) {
      if (paused) {
        delay(tick)
      } else {
        val step = minOf(tick, remaining)
        delay(step)
        remaining -= step
      }
    }
  }
}

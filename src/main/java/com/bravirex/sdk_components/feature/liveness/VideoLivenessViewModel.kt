/*
 * Drives the screen state for a short face video capture through idle, recording and uploading
 * phases. While idle, face-count updates set the guidance. A one-time intro countdown can then
 * raise an auto-start effect, and recording shows a time-based progress value. Callers collect
 * state and effects, and call onRecordingStarted and onRecordingStopped around the actual
 * recording and onEffectHandled once an effect is consumed. The two jobs write into the same state
 * flow and are cancelled on retake and when the view model is cleared.
 */
package com.bravirex.sdk_components.feature.liveness

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class VideoLivenessViewModel : ViewModel() {

    enum class Phase { IDLE, RECORDING, UPLOADING }

    sealed interface Effect {
        data object AutoStartRecording : Effect
    }

    enum class Guidance {
        POSITION_FACE,
        TAP_START,
        ONLY_ONE_FACE,
        MAKE_CIRCLES,
        UPLOADING,
    }

    data class UiState(
        val phase: Phase = Phase.IDLE,
        val faceFramed: Boolean = false,
        val guidance: Guidance = Guidance.POSITION_FACE,
        val countdown: Int? = null,
        val progress: Float = 0f,          // 0..1 during recording
        val isAutoStartPending: Boolean = false,
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Null means no pending effect. The value stays until onEffectHandled clears it, so a new
     * collector still receives an unhandled effect.
     */
    private val _effects = MutableStateFlow<Effect?>(null)
    val effects: StateFlow<Effect?> = _effects.asStateFlow()

    private var countdownJob: Job? = null
    private var progressJob: Job? = null
    /**
     * Nothing resets this flag, so the intro countdown plays at most once per view model instance.
     */
    private var hasPlayedIntroCountdown = false

    companion object {
        const val RECORDING_MIN_MS = 1_000L
        const val RECORDING_MAX_MS = 4_000L

        private const val INTRO_COUNTDOWN_START = 3
    }

    fun onFaceCountChanged(count: Int) {
        val current = _state.value
        // Face counts are ignored while recording or uploading, so the guidance stays on the
        // phase-specific message.
        if (current.phase == Phase.RECORDING || current.phase == Phase.UPLOADING) return

        // Only exactly one face counts as framed. For example, a count of 2 gives faceFramed false
        // and ONLY_ONE_FACE guidance.
        val newFaceFramed = (count == 1)
        val newGuidance = when {
            current.phase == Phase.RECORDING -> Guidance.MAKE_CIRCLES
            count == 0 -> Guidance.POSITION_FACE
            count == 1 -> Guidance.TAP_START
            else -> Guidance.ONLY_ONE_FACE
        }

        _state.update { it.copy(faceFramed = newFaceFramed, guidance = newGuidance) }
    }

    fun playIntroCountdownIfNeeded() {
        if (hasPlayedIntroCountdown) return
        // The flag is set before the launch, so a second call during the countdown returns early.
        hasPlayedIntroCountdown = true
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            // Shows 3, 2 and 1 for one second each, then clears the countdown, so the auto-start
            // check comes about 3.2 seconds after the call.
            var n = INTRO_COUNTDOWN_START
            while (n > 0) {
                _state.update { it.copy(countdown = n) }
                delay(1_000)
                n--
            }
            _state.update { it.copy(countdown = null, isAutoStartPending = true) }
            // Short beat then auto-start if face is still framed.
            delay(200)
            val s = _state.value
            // Checks again after the pause, since the face may have left or recording may already
            // have started.
            if (s.faceFramed && s.phase == Phase.IDLE) {
                _effects.value = Effect.AutoStartRecording
            } else {
                _state.update { it.copy(isAutoStartPending = false) }
            }
        }
    }

    fun onEffectHandled() {
        _effects.value = null
    }

    fun onRecordingStarted() {
        _state.update {
            it.copy(
                phase = Phase.RECORDING,
                guidance = Guidance.MAKE_CIRCLES,
                progress = 0f,
                isAutoStartPending = false,
            )
        }
        progressJob?.cancel()
        progressJob = viewModelScope.launch {
            val start = System.currentTimeMillis()
            while (isActive) {
                val elapsed = System.currentTimeMillis() - start
                // Progress is elapsed time over the maximum. At 2,000 ms it is 0.5, and from 4,000
                // ms on it stays at 1 and the loop ends.
                val p = (elapsed / RECORDING_MAX_MS.toFloat()).coerceIn(0f, 1f)
                _state.update { it.copy(progress = p) }
                if (p >= 1f) break
                delay(33)
            }
        }
    }

    fun onRecordingStopped() {
        progressJob?.cancel()
        progressJob = null
        _state.update { it.copy(phase = Phase.UPLOADING, guidance = Guidance.UPLOADING, progress = 0f) }
    }

    fun onResetForRetake() {
        // Both jobs are cancelled before the state is replaced, so neither keeps writing into the
        // fresh UiState.
        countdownJob?.cancel()
        progressJob?.cancel()
        // hasPlayedIntroCountdown stays true so retakes don't recount.
        _state.value = UiState()
    }

    /**
     * The button is armed to start when one face is framed, or to stop while recording. It is
     * disarmed while uploading or while a countdown number shows.
     */
    val isRecordButtonArmed: Boolean
        get() {
            val s = _state.value
            if (s.phase == Phase.UPLOADING) return false
            if (s.countdown != null) return false
            return s.faceFramed || s.phase == Phase.RECORDING
        }

    override fun onCleared() {
        super.onCleared()
        countdownJob?.cancel()
        progressJob?.cancel()
    }
}

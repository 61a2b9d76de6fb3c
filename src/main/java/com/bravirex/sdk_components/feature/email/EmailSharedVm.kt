/*
 * Keeps email OTP flow counters in SavedStateHandle so they survive process recreation. The
 * tracked values are resends (capped at 5), code attempts (capped at 3), the resend cool-down
 * deadline, the last email and whether OTP success was shown. onNewEmailSubmitted and onCodeSent
 * drive the counters together. The cool-down length must already be in saved state under
 * ARG_COOL_DOWN when the ViewModel is built.
 */
package com.bravirex.sdk_components.feature.email

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class EmailSharedVm(private val savedState: SavedStateHandle) : ViewModel() {

    companion object {
        private const val ARG_RESEND_COUNT: String = "ARG_RESEND_COUNT"
        private const val ARG_CODE_ATTEMPT_COUNT: String = "ARG_CODE_ATTEMPT_COUNT"
        /**
         * Stores the absolute cool-down deadline in epoch milliseconds, not the cool-down length.
         */
        private const val ARG_RESEND_BLOCKED_UNTIL: String = "ARG_LAST_RESEND"
        private const val ARG_LAST_EMAIL: String = "ARG_LAST_EMAIL"
        private const val ARG_OTP_SUCCESS_SHOWN: String = "ARG_OTP_SUCCESS_SHOWN"
        private const val ARG_COOL_DOWN = "ARG_COOL_DOWN"
        private const val RESEND_LIMIT = 5
        private const val CODE_ATTEMPT_LIMIT = 3
    }

    /**
     * Read once at construction. Any Number type is accepted and widened to Long, and it is added
     * to currentTimeMillis, so it is a duration in milliseconds.
     */
    private val coolDown: Long = savedState.get<Number>(ARG_COOL_DOWN)!!.toLong()

    var lastEmail: String?
        get() = savedState[ARG_LAST_EMAIL]
        @VisibleForTesting
        set(value) {
            savedState[ARG_LAST_EMAIL] = value
        }

    var otpSuccessShown: Boolean
        get() = savedState[ARG_OTP_SUCCESS_SHOWN] ?: false
        private set(value) {
            savedState[ARG_OTP_SUCCESS_SHOWN] = value
        }

    var resendCount: Int
        get() = savedState[ARG_RESEND_COUNT] ?: 0
        @VisibleForTesting
        set(value) {
            // Values outside 0..5 are silently dropped, so increaseResendCount at 5 leaves the
            // count at 5.
            if (value in 0..RESEND_LIMIT) {
                savedState[ARG_RESEND_COUNT] = value
            }
        }

    fun increaseResendCount() {
        resendCount += 1
    }

    fun lockResendCount() {
        resendCount = RESEND_LIMIT
    }

    /**
     * Becomes true after five sends or after lockResendCount.
     */
    val resendLocked: Boolean get() = resendCount == RESEND_LIMIT

    var codeAttemptCount: Int
        get() = savedState[ARG_CODE_ATTEMPT_COUNT] ?: 0
        @VisibleForTesting
        set(value) {
            // Same clamping rule as resendCount, with the range 0..3.
            if (value in 0..CODE_ATTEMPT_LIMIT) {
                savedState[ARG_CODE_ATTEMPT_COUNT] = value
            }
        }

    fun increaseCodeAttemptsCount() {
        codeAttemptCount += 1
    }

    fun resetCodeAttemptsCount() {
        codeAttemptCount = 0
    }

    fun lockCodeAttemptsCount() {
        codeAttemptCount = CODE_ATTEMPT_LIMIT
    }

    val codeAttemptLocked: Boolean get() = codeAttemptCount == CODE_ATTEMPT_LIMIT

    /**
     * Never negative, because the count cannot exceed 3. For example, one attempt leaves 2.
     */
    val codeAttemptLeft: Int get() = CODE_ATTEMPT_LIMIT.minus(codeAttemptCount)

    var coolDownUntil: Long
        get() = savedState[ARG_RESEND_BLOCKED_UNTIL] ?: 0L
        set(value) {
            savedState[ARG_RESEND_BLOCKED_UNTIL] = value
        }

    @VisibleForTesting
    fun updateCoolDownValue() {
        // Sets the deadline to the current time plus coolDown.
        coolDownUntil = System.currentTimeMillis().plus(coolDown)
    }

    fun resendIsAllowed(): Boolean {
        // Long.compareTo returns 1 only when the current time is strictly past the deadline, so
        // the exact deadline millisecond still blocks. When no deadline is stored, the default of
        // 0 allows a resend immediately.
        return System.currentTimeMillis().compareTo(coolDownUntil) == 1
    }

    fun onNewEmailSubmitted(email: String) {
        lastEmail = email
        onCodeSent()
    }

    /**
     * Each send restores the full three code attempts, uses up one resend and restarts the
     * cool-down.
     */
    fun onCodeSent() {
        resetCodeAttemptsCount()
        increaseResendCount()
        updateCoolDownValue()
    }

    fun updateOtpSuccessShown(shown: Boolean) {
        otpSuccessShown = shown
    }
}

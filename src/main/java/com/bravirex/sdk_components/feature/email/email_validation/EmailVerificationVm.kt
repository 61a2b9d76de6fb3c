/*
 * Holds the state of an email verification screen as a StateFlow that the UI observes. resendCode
 * and verifyEmail each set an in-progress state at once, then call the repository on the IO
 * dispatcher with the verification id from PrefetchDataHolder. Each result is turned into a
 * success or error state based only on whether the step returned an error. Only a verify success
 * sends an analytics event. dropState puts the flow back to Initial.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.email.domain.repo.EmailVerificationRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class EmailVerificationVm(
    private val emailVerificationRepository: EmailVerificationRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {
    /**
     * Written both from the calling thread and from IO coroutines through value; state exposes it
     * read-only.
     */
    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = _state

    fun resendCode(email: String) {
        // Set before the coroutine launches, so observers see the in-progress state before the
        // repository call begins.
        updateState(State.CodeResendInProgress)

        viewModelScope.launch(Dispatchers.IO) {
            emailVerificationRepository.submitEmail(
                prefetchDataHolder.getVerificationId(),
                email
            ).let { stepResult ->
                val verificationError = stepResult.error
                // A null error gives CodeResendSuccess. Any non-null error is carried unchanged
                // inside CodeResendError.
                val result = when (verificationError) {
                    null -> State.CodeResendSuccess
                    else -> State.CodeResendError(verificationError)
                }
                updateState(result)
            }
        }
    }

    fun verifyEmail(
        email: String,
        code: String,
    ) {
        updateState(State.EmailVerificationInProgress)

        viewModelScope.launch(Dispatchers.IO) {
            emailVerificationRepository.verifyEmail(
                prefetchDataHolder.getVerificationId(),
                email,
                code
            ).let { stepResult ->
                val verificationError = stepResult.error
                val result = when {
                    // A locked input is reported as a successful verification
                    verificationError == null || verificationError.type == MediaVerificationError.INPUT_LOCKED -> {
                        // Tracked on both success paths, including a locked input, and never on
                        // the error branch.
                        track(
                            EmailVerificationEvent(Processed())
                        )
                        State.EmailVerificationSuccess
                    }

                    else -> State.EmailVerificationError(verificationError)
                }
                updateState(result)
            }
        }
    }

    fun dropState() {
        // A StateFlow replays its current value to new collectors, so resetting here keeps a
        // finished result from being seen again.
        _state.value = State.Initial
    }

    /**
     * Public, so callers can also push any state directly, not only the ones the two flows
     * produce.
     */
    fun updateState(newState: State) {
        _state.value = newState
    }

    /**
     * The progress and success states carry no data and are singletons. The two error states carry
     * the repository's VerificationError.
     */
    sealed class State {
        object Initial : State()
        object EmailVerificationInProgress : State()
        object EmailVerificationSuccess : State()
        data class EmailVerificationError(val error: VerificationError) : State()
        object CodeResendInProgress : State()
        object CodeResendSuccess : State()
        data class CodeResendError(val error: VerificationError) : State()
    }
}

/*
 * Keeps the state of an email submission step in one StateFlow, written only through updateState.
 * The process method checks the address locally and either records a denial or submits it. The
 * submitEmail and skip methods set InProgress, call the repository on the IO dispatcher with the
 * verification id from prefetchDataHolder, map the result to a State on the main dispatcher, then
 * publish it. The dropState method resets the state to Initial.
 */
package com.bravirex.sdk_components.feature.email.email_submission

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.email.EmailDenied
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.core.utils.isValidEmail as isEmailValid
import com.bravirex.sdk_components.feature_data.email.domain.repo.EmailVerificationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class EmailSubmissionVm(
    private val emailVerificationRepository: EmailVerificationRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    val dispatcher: CoroutineDispatcherProvider
) : ViewModel() {

    /**
     * StateFlow keeps only the latest value, and setting a value equal to the current one emits
     * nothing new to collectors.
     */
    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = _state

    fun process(email: String) {
        if (isValidEmail(email)) submitEmail(email)
        else {
            // An invalid address is reported as a denial event before the state changes, and no
            // request is sent.
            track(EmailVerificationEvent(EmailDenied()))
            updateState(State.InvalidEmail)
        }
    }

    @VisibleForTesting
    fun isValidEmail(email: String): Boolean = email.isEmailValid()

    @VisibleForTesting
    fun submitEmail(email: String) {
        // This is set before the launch, so observers see progress while the request runs.
        updateState(State.InProgress)
        viewModelScope.launch(dispatcher.IO) {
            val result = emailVerificationRepository.submitEmail(
                verificationId = prefetchDataHolder.getVerificationId(), email = email
            )
            val apiResponseState = withContext(dispatcher.main) {
                // A non-null error takes priority over any data; otherwise Success carries the
                // data the repository returned, not the email that was typed.
                result.error?.let {
                    State.Error(it)
                } ?: State.Success(result.data!!)
            }
            updateState(apiResponseState)
        }
    }

    fun dropState() {
        updateState(State.Initial)
    }

    fun skip() {
        updateState(State.InProgress)
        viewModelScope.launch(dispatcher.IO) {
            val result = emailVerificationRepository.skip(
                verificationId = prefetchDataHolder.getVerificationId()
            )
            val apiResponseState = withContext(dispatcher.main) {
                result.error?.let {
                    // An INPUT_SKIPPED error counts as a successful skip, as does no error at all;
                    // any other error becomes Error.
                    if (it.type == MediaVerificationError.INPUT_SKIPPED) {
                        State.SkipSuccess
                    } else {
                        State.Error(it)
                    }
                } ?: State.SkipSuccess
            }
            updateState(apiResponseState)
        }
    }

    @VisibleForTesting
    fun updateState(newState: State) {
        _state.value = newState
    }

    sealed class State {
        object Initial : State()
        object InvalidEmail : State()
        object InProgress : State()
        data class Success(val email: String) : State()
        object SkipSuccess : State()
        data class Error(val error: VerificationError) : State()
    }
}

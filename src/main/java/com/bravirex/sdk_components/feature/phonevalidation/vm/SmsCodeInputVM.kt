/*
 * Drives SMS code verification for a phone number: sendSms asks PhoneVerificationRepo to send a
 * code, and verify submits a four-digit code and maps the result's error type to a State. Both
 * post to mutableLiveState, and the UI observes liveState, which forwards those states but swaps
 * in TryAnotherPhoneNumber once attemptsCount reaches ATTEMPT_LIMIT. attemptsCount is shared
 * between both flows, and a successful sendSms resets it to zero. Both calls read the verification
 * id from PrefetchDataHolder.
 */
package com.bravirex.sdk_components.feature.phonevalidation.vm

import androidx.annotation.StringRes
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.phone.PhoneCodeDenied
import com.bravirex.sdk_components.analytics.events.phone.PhoneCodeObtained
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SmsCodeInputVM(
    private val phoneVerificationRepo: PhoneVerificationRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {
    sealed class State {
        object None : State()
        object SmsSent : State()
        object Loading : State()
        data class Error(@StringRes val errorId: Int) : State()
        object SmsVerified : State()
        object TryAnotherPhoneNumber : State()
        object AttemptsExhausted : State()
    }

    val ATTEMPT_LIMIT = 5

    private val mutableLiveState = MutableLiveData<State>().apply {
        postValue(State.None)
    }

    private var attemptsCount: Int = 0
    /**
     * Derived from the shared counter, so after three verify calls this gives 5 - 3 = 2.
     */
    val remainingAttempts: Int
        get() = ATTEMPT_LIMIT - attemptsCount

    fun resetAttemptsCount() {
        mutableLiveState.postValue(State.None)
        attemptsCount = 0
    }

    // Once the attempt limit is reached, every state update except SmsVerified turns into TryAnotherPhoneNumber.
    val liveState = MediatorLiveData<State>().apply {
        addSource(mutableLiveState) {
            // For example, a fifth verify call that returns an Error leaves attemptsCount at 5, so
            // observers receive TryAnotherPhoneNumber instead of that Error.
            val mayBeFinalState = if (attemptsCount >= ATTEMPT_LIMIT && it != State.SmsVerified) {
                State.TryAnotherPhoneNumber
            } else {
                it
            }
            postValue(mayBeFinalState)
        }
    }

    /**
     * Compares against the last applied value, not a pending post, so a repeat of the current
     * state is dropped. Because Error is a data class, an identical error posted twice in a row is
     * emitted only once.
     */
    private fun updateStateIfNeeded(newState: State) {
        if (newState != mutableLiveState.value)
            mutableLiveState.postValue(newState)
    }

    fun verify(code: String, phoneDigits: String, selectedCountry: Country) {
        // A code of any other length returns silently, with no state change and no counted
        // attempt.
        if (code.length != 4) return
        track(PhoneVerificationEvent(PhoneCodeObtained()))
        updateStateIfNeeded(State.Loading)
        // This runs on the IO dispatcher, so state is posted with postValue rather than set
        // directly.
        viewModelScope.launch(Dispatchers.IO) {
            val verificationId = prefetchDataHolder.getVerificationId()
            val outcome = phoneVerificationRepo.verifyPhoneNumber(
                verificationId,
                phoneDigits,
                selectedCountry,
                code
            )
            // Counted after every completed request, whether it succeeds or fails.
            attemptsCount++
            val newState = when (outcome.error?.type) {
                // INPUT_LOCKED is handled the same way as having no error at all.
                null,
                MediaVerificationError.INPUT_LOCKED -> State.SmsVerified

                MediaVerificationError.PHONE_TOO_MANY_ATTEMPTS,
                MediaVerificationError.PHONE_TOO_MANY_RESENDS,
                MediaVerificationError.PHONE_NOT_ENOUGH_PARAMS,
                MediaVerificationError.PHONE_INVALID_PHONE_NUMBER -> {
                    // Only these four denial types send the denied event, which carries the
                    // attempt count so far.
                    track(PhoneVerificationEvent(PhoneCodeDenied(attemptsCount)))
                    State.TryAnotherPhoneNumber
                }

                MediaVerificationError.SERVER_ERROR -> {
                    State.TryAnotherPhoneNumber
                }

                else -> {
                    // The error is non-null here because null is handled above, and its title is
                    // shown as a string resource.
                    State.Error(outcome.error!!.type.title)
                }
            }
            updateStateIfNeeded(newState)
        }
    }

    fun sendSms(selectedCountry: Country, phoneDigits: String) {
        viewModelScope.launch {
            updateStateIfNeeded(State.Loading)
            val verificationId = prefetchDataHolder.getVerificationId()
            val sendSmsOutcome =
                phoneVerificationRepo.sendSms(verificationId, selectedCountry, phoneDigits)
            val verificationError = sendSmsOutcome.error
            // As in verify, INPUT_LOCKED counts as success, so it still resets the counter and
            // moves to SmsSent.
            if (verificationError != null
                && verificationError.type != MediaVerificationError.INPUT_LOCKED
            ) {
                updateStateIfNeeded(State.Error(R.string.metamap_label_something_went_wrong))
            } else {
                // Reset first: its posted None would otherwise replace the posted SmsSent.
                resetAttemptsCount()
                updateStateIfNeeded(State.SmsSent)
            }
        }
    }

}

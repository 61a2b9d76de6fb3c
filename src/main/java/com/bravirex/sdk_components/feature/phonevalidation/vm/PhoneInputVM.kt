/*
 * Drives a phone-number entry step: it keeps one State in LiveData, reformats typed digits for the
 * selected country, checks them, and asks PhoneVerificationRepo to send an SMS or skip the step.
 * Country changes arrive from the repo's flow and go through setCountryCode. Keystrokes go through
 * setPhoneDigits. Both end in formatPhoneDigits, which builds a PhoneInput state. verifyPhone
 * leads to sendSms, which on success records the number, moves to SmsSent and starts a one-minute
 * countdown published as "mm:ss" text. saveState and restoreStateIfNeeded carry the state and
 * countdown text across process recreation through SavedStateHandle.
 */
package com.bravirex.sdk_components.feature.phonevalidation.vm

import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.phone.PhoneObtained
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

internal class PhoneInputVM(
    private val phoneVerificationRepo: PhoneVerificationRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val mutableLiveState: MutableLiveData<State> = MutableLiveData()
    private val mutableLiveTimer: MutableLiveData<String> = MutableLiveData()
    /**
     * Countdown length between SMS sends: 60 × 1000 = 60,000 ms.
     */
    private val ATTEMPT_DELAY_MS = 60 * 1000


    /**
     * Remaining milliseconds are formatted as a Date after the epoch, so UTC keeps the local
     * offset out of the result; 45,000 ms gives "00:45".
     */
    private val formatter = SimpleDateFormat("mm:ss").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    var ticker: ReceiveChannel<Unit>? = null
    /**
     * Dialing code followed by the bare digits of the last number an SMS was accepted for; it
     * stays empty until the first send.
     */
    private var lastSmsSentToPhone: String = ""
    val liveTimer: LiveData<String> = mutableLiveTimer
    val liveState: MutableLiveData<State> get() = mutableLiveState

    init {
        // postValue is delivered later on the main thread, so value can still be null when the
        // first country arrives; setCountryCode's else branch covers that case.
        mutableLiveState.postValue(State.None)
        viewModelScope.launch {
            phoneVerificationRepo.getCountrySelectionFlow().collect { country: Country? ->
                country?.let { setCountryCode(it) }
            }
        }
    }

    /**
     * States that carry digits keep them and reformat them under the new country, so SmsSent and
     * Error fall back to PhoneInput. Any other state starts from the prefetched config number,
     * with the cursor at its end.
     */
    fun setCountryCode(givenCountry: Country, selection: Int = 0) {
        when (val s = liveState.value) {
            is State.PhoneInput -> {
                updateIfNeeded(formatPhoneDigits(givenCountry, s.phoneDigits, selection))
            }

            is State.SmsSent -> {
                updateIfNeeded(formatPhoneDigits(givenCountry, s.phoneDigits, selection))
            }

            is State.Error -> {
                updateIfNeeded(formatPhoneDigits(givenCountry, s.phoneDigits, selection))
            }

            else -> {
                // With no config or no configured number, formatting starts from an empty string.
                val defaultPhoneNumber = prefetchDataHolder.getConfig()?.phoneNumber ?: ""
                updateIfNeeded(
                    formatPhoneDigits(
                        givenCountry,
                        defaultPhoneNumber,
                        defaultPhoneNumber.length
                    )
                )
            }
        }
    }

    /**
     * From Error, any edit returns to PhoneInput. In PhoneInput, text equal to the current digits
     * is ignored, so writing the formatted text back to the field posts nothing new. Every other
     * state only logs.
     */
    fun setPhoneDigits(givenPhoneDigits: String, selection: Int) {
        when (val s = liveState.value) {
            is State.Error -> {
                mutableLiveState.postValue(
                    formatPhoneDigits(
                        s.selectedCountry,
                        givenPhoneDigits,
                        selection
                    )
                )
            }

            is State.PhoneInput -> {
                if (s.phoneDigits != givenPhoneDigits) {
                    mutableLiveState.postValue(
                        formatPhoneDigits(
                            s.selectedCountry,
                            givenPhoneDigits,
                            selection
                        )
                    )
                }
            }

            else -> Log.d("DefaultLogger", "PhoneVm State: $s")
        }
    }

    /**
     * Order of checks: a state other than PhoneInput resets to None, then invalid characters give
     * an Error, and only then is the resend limit checked before sending.
     */
    fun verifyPhone() {
        val state = liveState.value
        if (state !is State.PhoneInput) updateIfNeeded(State.None) else {
            if (state.isValid) {
                if (resendLimitExhausted) {
                    updateIfNeeded(State.AttemptsExhausted)
                } else {
                    sendSms(state.selectedCountry, state.phoneDigits)
                }
            } else {
                updateIfNeeded(
                    State.Error(
                        state.selectedCountry,
                        state.phoneDigits,
                        R.string.metamap_error_invalid_phone_number
                    )
                )
            }
        }
    }

    /**
     * Both values go into the handle; State is Parcelable so it can be stored there.
     */
    fun saveState() {
        savedStateHandle[KEY_SAVED_STATE] = mutableLiveState.value
        savedStateHandle[KEY_SAVED_COUNTER] = mutableLiveTimer.value
    }

    /**
     * The keys are removed as they are read, so a saved state is restored only once. The return
     * value is true only when a state was found. The timer text is restored independently.
     */
    fun restoreStateIfNeeded(): Boolean {
        var result = false
        savedStateHandle.remove<State>(KEY_SAVED_STATE)?.let { state ->
            mutableLiveState.postValue(state)
            result = true
        }
        savedStateHandle.remove<String>(KEY_SAVED_COUNTER)?.let { counter ->
            mutableLiveTimer.postValue(counter)
        }

        return result
    }

    /**
     * A PHONE_RISK error ends the step as SkipSuccess. Any other error except INPUT_LOCKED shows
     * the invalid-number Error. No error, or INPUT_LOCKED, is treated as sent.
     */
    private fun sendSms(selectedCountry: Country, phoneDigits: String) {
        viewModelScope.launch {
            updateIfNeeded(State.Loading)
            val response = phoneVerificationRepo.sendSms(
                prefetchDataHolder.getVerificationId(),
                selectedCountry,
                phoneDigits
            )
            val error = response.error
            if (error?.type == MediaVerificationError.PHONE_RISK) {
                mutableLiveState.postValue(State.SkipSuccess)
            } else {
                if (error != null && error.type != MediaVerificationError.INPUT_LOCKED) {
                    updateIfNeeded(
                        State.Error(
                            selectedCountry,
                            phoneDigits,
                            R.string.metamap_error_invalid_phone_number
                        )
                    )
                } else {
                    // SmsSent keeps only the digits, and lastSmsSentToPhone uses the same form so
                    // that isSamePhoneNumber can compare them.
                    val digitsOnly = phoneDigits.filter { it.isDigit() }
                    lastSmsSentToPhone = selectedCountry.dialingCode.toString() + digitsOnly
                    updateIfNeeded(
                        State.SmsSent(
                            selectedCountry,
                            digitsOnly
                        )
                    )
                    resetCounter()
                }
            }
        }
        // This runs when sendSms is called, outside the coroutine, so the event is tracked for
        // every attempt before the response and whatever its outcome.
        track(PhoneVerificationEvent(PhoneObtained(selectedCountry.code)))
    }

    private fun formatPhoneDigits(
        selectedCountry: Country,
        phoneDigits: String,
        selection: Int
    ): State {
        // If formatNumber fails, for example by returning null so that removePrefix throws, the
        // catch keeps the raw text and marks it invalid.
        return try {
            val phoneNumber = phoneDigits.filter(Char::isDigit)
            val formattedDigits =
                PhoneNumberUtils.formatNumber(phoneNumber, selectedCountry.code)
            // Removes a leading "+" and the country's dialing code so that only the national part
            // stays in the field.
            val clearPhone = formattedDigits.removePrefix("+" + selectedCountry.dialingCode)
            State.PhoneInput(
                selectedCountry = selectedCountry,
                phoneDigits = clearPhone,
                selection = getCursorAfterFormattingDigits(phoneDigits, clearPhone, selection),
                isValid = clearPhone.all { it.isDigit() || it in VALID_SPECIAL_CHARS },
                isSelectionInTheEnd = selection == phoneDigits.length
            )
        } catch (e: Exception) {
            State.PhoneInput(
                selectedCountry = selectedCountry,
                phoneDigits = phoneDigits,
                selection = selection,
                isValid = false,
                isSelectionInTheEnd = selection == phoneDigits.length
            )
        }
    }

    // Maps the cursor position in the raw input onto the formatted digits.
    private fun getCursorAfterFormattingDigits(
        phoneDigits: String,
        formattedDigits: String,
        selection: Int
    ): Int {
        // Collects the digits to the left of the cursor in the raw text. Positions past the text's
        // length are skipped.
        var digitsBeforeCursor = ""
        for (i in 0 until selection) {
            if (phoneDigits.length > i && phoneDigits[i].isDigit()) {
                digitsBeforeCursor += phoneDigits[i]
            }
        }

        var result = 0

        // Walks the formatted text and consumes the collected digits in order; result ends one
        // past the last character visited before they run out. Raw "5551" with selection 4 against
        // "555-1" matches at 0–2, moves past "-" to 4, matches "1" and gives 5. Selection 0 gives
        // 0.
        for (i in formattedDigits.indices) {
            if (digitsBeforeCursor.isEmpty()) break
            else {
                if (digitsBeforeCursor.first() == formattedDigits[i]) digitsBeforeCursor = digitsBeforeCursor.drop(1)
            }
            result = i + 1
        }

        return result
    }

    private fun updateIfNeeded(newState: State) {
        // States are data classes or objects, so equal contents are not posted again.
        if (newState != mutableLiveState.value) {
            mutableLiveState.postValue(newState)
        }
    }

    fun resetCounter() {
        // The end time is fixed before the coroutine starts, so a delay in launching does not
        // lengthen the countdown.
        val expectedEndMs = System.currentTimeMillis() + ATTEMPT_DELAY_MS
        viewModelScope.launch {
            // Cancels any countdown already running, so only one ticker posts to the timer.
            ticker?.cancel()
            // Ticks at once and then every 1000 ms. With 59,400 ms left the timer shows "00:59".
            ticker = kotlinx.coroutines.channels.ticker(1000, 0)
            ticker?.let {
                it.consumeEach {
                    val remainingMs = expectedEndMs - System.currentTimeMillis()
                    if (remainingMs > 0)
                        mutableLiveTimer.postValue(formatter.format(Date(remainingMs)))
                    else {
                        // Cancelling the channel ends consumeEach. The empty string tells
                        // observers the countdown has finished.
                        ticker?.cancel()
                        mutableLiveTimer.postValue("")
                    }
                }
            }
        }
    }

    /**
     * True only while PhoneInput or SmsSent holds the same dialing code and digits as the last
     * successful send.
     */
    fun isSamePhoneNumber(): Boolean =
        when (val s = liveState.value) {
            is State.PhoneInput -> {
                lastSmsSentToPhone == s.selectedCountry.dialingCode.toString() + s.phoneDigits.filter { it.isDigit() }
            }

            is State.SmsSent -> {
                lastSmsSentToPhone == s.selectedCountry.dialingCode.toString() + s.phoneDigits.filter { it.isDigit() }
            }

            else -> false
        }

    fun skip() {
        // Assigning value directly sets Loading at once but requires the main thread. The repo
        // call then runs on IO.
        mutableLiveState.value = State.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val response = phoneVerificationRepo.skip(prefetchDataHolder.getVerificationId())
            val error = response.error
            mutableLiveState.postValue(
                if (error != null && error.type != MediaVerificationError.INPUT_SKIPPED) {
                    State.SkipError(error)
                } else {
                    State.SkipSuccess
                }
            )
        }
    }

    fun dropState() {
        mutableLiveState.value = State.None
    }

    /**
     * The getter reads the repo's resendCount on every access and becomes true at RESEND_LIMIT (3)
     * sends or more.
     */
    var resendLimitExhausted: Boolean = false
        get() {
            return phoneVerificationRepo.resendCount >= RESEND_LIMIT
        }

    /**
     * Parcelable so that saveState can put the current state into SavedStateHandle.
     */
    sealed class State : Parcelable {
        @Parcelize
        object None : State()

        @Parcelize
        object Loading : State()

        /**
         * selection is the cursor index in phoneDigits after formatting. isSelectionInTheEnd
         * records whether the cursor was at the end of the raw text before formatting.
         */
        @Parcelize
        data class PhoneInput(
            val selectedCountry: Country,
            val phoneDigits: String,
            val selection: Int,
            val isValid: Boolean,
            val isSelectionInTheEnd: Boolean
        ) : State()

        @Parcelize
        data class Error(
            val selectedCountry: Country,
            val phoneDigits: String,
            val errorMessage: Int
        ) : State()

        @Parcelize
        data class SmsSent(val selectedCountry: Country, val phoneDigits: String) : State()

        @Parcelize
        object AttemptsExhausted : State()

        @Parcelize
        object SkipSuccess : State()

        @Parcelize
        data class SkipError(val error: VerificationError) : State()
    }

    private companion object {
        private const val KEY_SAVED_STATE = "saved_state_key"
        private const val KEY_SAVED_COUNTER = "saved_counter_key"
        private const val RESEND_LIMIT = 3
        private const val VALID_SPECIAL_CHARS = " ()-"
    }
}

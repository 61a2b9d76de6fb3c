/*
 * Runs the phone-number entry step of a verification flow. It turns the text field, country-code
 * label and send/skip buttons into calls on an activity-scoped PhoneInputVM, then renders each
 * state that VM posts through liveState. On first creation it seeds a country code unless the VM
 * restores a saved state. Observed states drive navigation to the SMS code screen, to the next
 * step when OTP entry is skipped, to an error screen or to the attempts-exhausted screen. The
 * optional and skip-OTP flags reach it only through the bundle built by destination.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentPhoneInputBinding
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Skipped
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import com.bravirex.sdk_components.widget.hideKeyboard

class PhoneInputFragment : BaseVerificationFragment(R.layout.metamap_fragment_phone_input) {

    /**
     * Read lazily from the arguments; requireArguments throws if the fragment was created without
     * a bundle, so it must be opened through destination.
     */
    private val isOptional: Boolean by lazy {
        requireArguments().getBoolean(ARG_OPTIONAL)
    }

    private val skipOTPSMS: Boolean by lazy {
        requireArguments().getBoolean(ARG_SKIP_OTP_SMS)
    }

    private val binding: MetamapFragmentPhoneInputBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentPhoneInputBinding.bind(fragment.requireView())
    }

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and is shared
     * with other fragments of that activity; the factory runs only when no instance exists yet.
     */
    private val phoneInputVM: PhoneInputVM by activityViewModels {
        viewModelFactory {
            initializer {
                PhoneInputVM(
                    DependencyProvider.repoModule.phoneVerificationRepo,
                    DependencyProvider.toolsModule.prefetchDataHolder,
                    createSavedStateHandle()
                )
            }
        }
    }

    private val countriesRepo: CountriesRepo by lazy { DependencyProvider.toolsModule.countriesRepo }

    /**
     * Re-read from DependencyProvider on every access, unlike countriesRepo, which keeps the first
     * value it gets.
     */
    private val phoneVerificationRepo: PhoneVerificationRepo
        get() = DependencyProvider.repoModule.phoneVerificationRepo

    override val screenName: String
        get() = "phoneInput"

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracked only on a fresh start, not when the fragment is recreated with saved state.
        if (savedInstanceState == null) track(PhoneVerificationEvent(Started()))
        setListeners()
        setUpObservers()
        // Seeding runs only when nothing was restored and the VM holds no state or None. Coming
        // back from another screen with a PhoneInput state keeps the user's number and country.
        if (!phoneInputVM.restoreStateIfNeeded()) {
            if (phoneInputVM.liveState.value == null || phoneInputVM.liveState.value is PhoneInputVM.State.None) {
                // Precedence: a country resolved from the prefetched config code and the initial
                // inputs, else the current value of the repo's country-selection flow; if both are
                // null, no country is set.
                val code = countriesRepo.getPhoneVerificationCountry(
                    DependencyProvider.toolsModule.prefetchDataHolder.getConfig()?.phoneCountryCode,
                    verificationVm.initialInputs
                ) ?: phoneVerificationRepo.getCountrySelectionFlow().value
                code?.let(phoneInputVM::setCountryCode)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Counterpart to restoreStateIfNeeded in onViewCreated.
        phoneInputVM.saveState()
    }

    /**
     * Skip is shown only when the step is optional; passing false keeps an error message that is
     * already visible, as the Error branch needs.
     */
    private fun showDefaultState(resetErrorView: Boolean = true) {
        binding.run {
            utvSkip.isVisible = isOptional
            btnActionPrimary.isVisible = true
            pbPrimaryProgress.isVisible = false
            if (resetErrorView) {
                tvError.isInvisible = true
            }
        }
    }


    private fun setPhoneViewData(state: PhoneInputVM.State.PhoneInput) {
        val phoneDigits = state.phoneDigits
        val selectedCountry = state.selectedCountry
        val selection = state.selection
        val isSelectionInTheEnd = state.isSelectionInTheEnd
        with(binding.etPhone) {
            // setText fires the TextWatcher below, so the VM is sent this text back through
            // setPhoneDigits before setSelection moves the cursor.
            setText(phoneDigits)
            // Keeps the cursor inside the text. With digits "5551234" (length 7), selection 3
            // gives 3, while selection 9 or an end flag gives 7. This avoids an out-of-range
            // setSelection.
            val selectIndex = if (selection <= phoneDigits.length && !isSelectionInTheEnd)
                selection
            else
                phoneDigits.length
            setSelection(selectIndex)
        }

        // For example, code "US" and dialing code "1" show as "US  +1 ".
        binding.tvCountryCode.text = "${selectedCountry.code}  +${selectedCountry.dialingCode} "
    }

    private fun setUpObservers() = phoneInputVM.liveState.observe(viewLifecycleOwner) { state ->
        when (state) {
            is PhoneInputVM.State.SkipError -> {
                // The VM state is dropped before navigating. Otherwise LiveData would replay
                // SkipError to the observer of a recreated view and open the error screen again.
                phoneInputVM.dropState()
                val type = state.error.type
                navigation.navigateTo(
                    BaseErrorFragment.destination(type.toErrorScreenData(requireContext()))
                )
            }

            is PhoneInputVM.State.SkipSuccess -> navigation.openNextStep()

            is PhoneInputVM.State.PhoneInput -> {
                showDefaultState()
                setPhoneViewData(state)
            }

            is PhoneInputVM.State.Loading -> binding.run {
                // The button uses isInvisible so it keeps its space under the progress bar; skip
                // uses isGone and collapses.
                pbPrimaryProgress.isVisible = true
                btnActionPrimary.isInvisible = true
                tvError.isInvisible = true
                utvSkip.isGone = true
            }

            is PhoneInputVM.State.Error -> {
                showDefaultState(resetErrorView = false)
                // The red highlight is cleared in afterTextChanged on the next edit, while the
                // message stays until a later state resets it.
                binding.clPhoneNumberDisplayContainer.setError(true)
                with(binding.etPhone) {
                    // When the field gains focus, this sends the field's current text and cursor
                    // to the VM and opens the keyboard. Nothing here removes the listener after
                    // the error state ends.
                    setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            phoneInputVM.setPhoneDigits(text.toString(), selectionStart)
                            val imm =
                                ContextCompat.getSystemService(
                                    requireContext(),
                                    InputMethodManager::class.java
                                )
                            imm?.showSoftInput(this, 0)
                        }
                    }
                }
                with(binding.tvError) {
                    setText(state.errorMessage)
                    isVisible = true
                }
            }

            is PhoneInputVM.State.SmsSent -> {
                // The confirmed country is written back to the VM before leaving, and the SMS
                // screen receives the same digits and country.
                phoneInputVM.setCountryCode(state.selectedCountry)
                if (skipOTPSMS)
                    navigation.openNextStep()
                else
                    navigation.navigateTo(
                        SmsInputFragment.destination(
                            state.phoneDigits,
                            state.selectedCountry
                        )
                    )
            }

            is PhoneInputVM.State.AttemptsExhausted ->
                navigation.navigateTo(
                    AttemptsExhaustedFragment.destination(
                        AttemptsExhaustedFragment.Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED
                    )
                )

            else -> Log.d("DefaultLogger", "PhoneInputVM State: $state")
        }
    }

    private fun setListeners() {
        // Acts only while the state is PhoneInput. With the resend limit exhausted, it goes
        // straight to code entry without a new request. While the timer runs, the same number goes
        // to code entry and a different number shows the locked message. Otherwise verifyPhone
        // starts a new request.
        binding.btnActionPrimary.setSingleClickListener {
            track(UserActionEvent(Clicked(), screenName, "sendButton"))
            with(phoneInputVM.liveState.value) {
                if (this is PhoneInputVM.State.PhoneInput) {
                    if (phoneInputVM.resendLimitExhausted) navigateToEnterOtpScreen(
                        selectedCountry,
                        phoneDigits
                    ) else {
                        if (isTimerRunning()) {
                            if (phoneInputVM.isSamePhoneNumber())
                                navigateToEnterOtpScreen(selectedCountry, phoneDigits)
                            else {
                                binding.tvError.isVisible = true
                                binding.tvError.setText(R.string.metamap_email_error_resend_locked)
                            }
                        } else {
                            phoneInputVM.verifyPhone()
                        }
                    }
                }
            }
        }

        binding.utvSkip.setSingleClickListener {
            // The result comes back through the observer as SkipSuccess or SkipError; the two
            // events are tracked after the call.
            phoneInputVM.skip()
            track(UserActionEvent(Clicked(), screenName, "skipButton"))
            track(PhoneVerificationEvent(Skipped()))
        }
        binding.tvCountryCode.setOnClickListener {
            navigation.navigateTo(SelectPhoneCodeFragment.destination())
        }

        with(binding.etPhone) {
            // Matches when actionId equals either constant: it moves focus to the hidden catcher
            // view and hides the keyboard. It returns false so it never consumes the action
            // itself.
            val focusCatcherAction = TextView.OnEditorActionListener { _, actionId, _ ->
                if (listOf(KeyEvent.KEYCODE_ENTER, EditorInfo.IME_ACTION_DONE).any { it == actionId }) {
                    binding.vFocusCatcher.requestFocus()
                    val imm =
                        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
                    imm?.hideSoftInputFromWindow(binding.vFocusCatcher.windowToken, 0)
                }
                false
            }

            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) = Unit

                    // Runs on every change, including the programmatic setText in setPhoneDigits.
                    // It sends the text and cursor position to the VM.
                    override fun afterTextChanged(s: Editable?) {
                        binding.clPhoneNumberDisplayContainer.setError(false)
                        val selection = binding.etPhone.selectionStart
                        phoneInputVM.setPhoneDigits(s.toString(), selection)
                    }
                }
            )
            // The focus catcher runs first. Only DONE then hides the keyboard, triggers the send
            // button's click logic and consumes the event.
            setOnEditorActionListener { v, actionId, event ->
                focusCatcherAction.onEditorAction(v, actionId, event)
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    v.hideKeyboard()
                    binding.btnActionPrimary.performClick()
                    true
                } else false
            }
        }
    }

    /**
     * True when the timer text is non-null and non-empty; "0:42" gives true, while "" or null
     * gives false.
     */
    private fun isTimerRunning(): Boolean =
        phoneInputVM.liveTimer.value.isNullOrEmpty().not()

    private fun navigateToEnterOtpScreen(selectedCountry: Country, phoneDigits: String) {
        // With skipOTPSMS set, code entry is bypassed and the flow moves to the next step.
        if (skipOTPSMS) {
            navigation.openNextStep()
        } else {
            navigation.navigateTo(
                SmsInputFragment.destination(phoneDigits, selectedCountry)
            )
        }
    }

    companion object {
        private const val ARG_OPTIONAL = "ARG_OPTIONAL"
        private const val ARG_SKIP_OTP_SMS = "ARG_SKIP_OTP_SMS"

        /**
         * The argument keys are private, so this is the only way the two flags reach isOptional
         * and skipOTPSMS.
         */
        fun destination(optional: Boolean, skipOTPSMS: Boolean) = MetamapDestination(
            R.id.toPhoneInput,
            Bundle().apply {
                putBoolean(ARG_OPTIONAL, optional)
                putBoolean(ARG_SKIP_OTP_SMS, skipOTPSMS)
            }
        )
    }
}

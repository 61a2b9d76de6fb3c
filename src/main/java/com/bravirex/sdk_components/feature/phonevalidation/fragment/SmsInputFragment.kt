/*
 * Runs the SMS code entry step of phone verification: it reads the phone digits and country placed
 * in its arguments by destination, shows a masked number, and sends a completed code to the
 * fragment-scoped SmsCodeInputVM. Each state that view model emits is turned into view changes or
 * navigation by one observer. Resending and its countdown go through PhoneInputVM, which is scoped
 * to the activity, so its counter and timer outlive this fragment; its state is restored in
 * onViewCreated and saved in onSaveInstanceState. The liveTimer string decides whether the resend
 * button or the countdown text is visible.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSmsInputBinding
import com.bravirex.sdk_components.analytics.events.phone.PhoneResent
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import com.bravirex.sdk_components.widget.PassCodeView
import com.bravirex.sdk_components.widget.hideKeyboard
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class SmsInputFragment : BaseVerificationFragment(R.layout.metamap_fragment_sms_input) {

    companion object {
        /**
         * Keys shared by destination, which writes the arguments, and the lazy properties below,
         * which read them back.
         */
        private const val ARG_PHONE_DIGITS = "ARG_PHONE_DIGITS"
        private const val ARG_COUNTRY = "ARG_COUNTRY"

        /**
         * Builds the navigation target with both arguments set, so the non-null read of the
         * country below holds when the screen is opened this way.
         */
        fun destination(phoneDigits: String, selectedCountry: Country) =
            MetamapDestination(
                actionId = R.id.toSmsInput,
                args = Bundle().apply {
                    putString(ARG_PHONE_DIGITS, phoneDigits)
                    putParcelable(ARG_COUNTRY, selectedCountry)
                }
            )
    }

    override val screenName: String = "phoneInput"

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSmsInputBinding.bind(fragment.requireView())
    }

    /**
     * A missing argument falls back to an empty string, so the subtitle then shows only the
     * dialing code.
     */
    private val phoneDigits: String by lazy {
        requireArguments().getString(ARG_PHONE_DIGITS, "")
    }

    private val selectedCountry: Country by lazy {
        // Throws if the country argument is absent, on first access from the subtitle, a listener
        // or the verify call.
        requireArguments().getParcelable(ARG_COUNTRY)!!
    }

    /**
     * Scoped to this fragment, so it survives configuration changes but a fresh instance is built
     * each time the screen is newly entered.
     */
    private val smsCodeInputVM by viewModels<SmsCodeInputVM> {
        viewModelFactory {
            initializer {
                SmsCodeInputVM(
                    DependencyProvider.repoModule.phoneVerificationRepo,
                    DependencyProvider.toolsModule.prefetchDataHolder
                )
            }
        }
    }

    /**
     * Scoped to the activity, so the same instance is returned to any fragment of that activity
     * asking for PhoneInputVM; the saved-state handle is created from the factory's creation
     * extras.
     */
    private val phoneInputVM by activityViewModels<PhoneInputVM>(
        factoryProducer = {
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
    )

    private val appearanceData: AppearanceData by lazy {
        appearanceManager.appearanceData
    }

    /**
     * Set by initToolbar; the state observer uses a safe call, so toolbar updates are skipped
     * while this is still null.
     */
    private var toolbar: MetamapToolbar? = null

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null bundle means a first creation rather than a recreation, so the attempt count is
        // reset only when the screen is newly entered.
        if (savedInstanceState == null) {
            smsCodeInputVM.resetAttemptsCount()
        }
        phoneInputVM.restoreStateIfNeeded()

        binding.apply {
            // Subtitle text is the localized subtitle, a space, then the masked number from
            // maskedPhoneDigits.
            tvSubtitle.text = this@SmsInputFragment.getString(R.string.metamap_otp_verification_subtitle) + " " + maskedPhoneDigits()
        }

        setListeners()
        setObservers()

        binding.pcvPassCode.resetBorders()
    }

    override fun initToolbar(metamapToolbar: MetamapToolbar) {
        super.initToolbar(metamapToolbar)
        toolbar = metamapToolbar
    }

    private fun setListeners() {
        binding.apply {
            // Any edit hides the error hint; only a complete code hides the keyboard and starts
            // verification with the stored digits and country.
            pcvPassCode.onChangeListener = PassCodeView.OnChangeListener { otpText, isComplete ->
                tvErrorHint.visibility = View.INVISIBLE
                if (isComplete) {
                    pcvPassCode.hideKeyboard()
                    smsCodeInputVM.verify(otpText, phoneDigits, selectedCountry)
                }
            }
            btnActionPrimary.setOnClickListener {
                // When the resend limit is used up, the exhausted screen opens instead of sending
                // another SMS.
                if (phoneInputVM.resendLimitExhausted) {
                    navigation.navigateTo(
                        AttemptsExhaustedFragment.destination(AttemptsExhaustedFragment.Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED)
                    )
                } else {
                    track(PhoneVerificationEvent(PhoneResent()))
                    smsCodeInputVM.sendSms(selectedCountry, phoneDigits)
                }
            }
        }
    }

    private fun setObservers() {

        smsCodeInputVM.liveState.observe(viewLifecycleOwner) { state ->
            toolbar?.setBackImageVisible(state != SmsCodeInputVM.State.Loading)
            if (state == null || state is SmsCodeInputVM.State.None) {
                binding.pbProgress.visibility = View.INVISIBLE
                binding.btnActionPrimary.visibility = View.INVISIBLE
                resetPassCodeView()
            } else if (state == SmsCodeInputVM.State.SmsSent) {
                binding.pbProgress.visibility = View.INVISIBLE
                binding.btnActionPrimary.visibility = View.INVISIBLE
                resetPassCodeView()
                // A successful send also resets the counter in the shared PhoneInputVM.
                phoneInputVM.resetCounter()
            } else if (state == SmsCodeInputVM.State.Loading) {
                binding.apply {
                    // Input is locked while loading so the code cannot change during verification.
                    pcvPassCode.isEnabled = false
                    pcvPassCode.isEnabled = false
                    pcvPassCode.isClickable = false
                    pcvPassCode.resetBorders()
                    pbProgress.visibility = View.VISIBLE
                    btnActionPrimary.visibility = View.INVISIBLE
                }
            } else if (state is SmsCodeInputVM.State.Error) {
                binding.apply {
                    pbProgress.visibility = View.INVISIBLE
                    pcvPassCode.showError()
                    pcvPassCode.isEnabled = true
                    pcvPassCode.isClickable = true
                    // After an error, tapping the code view clears it; resetPassCodeView removes
                    // this listener again.
                    pcvPassCode.setOnClickListener { resetPassCodeView() }
                    tvErrorHint.visibility = View.VISIBLE
                    // Reads the current timer value directly, because the liveTimer observer only
                    // runs when the value changes and would not redraw this state's button and
                    // countdown.
                    if (phoneInputVM.liveTimer.value != "") {
                        btnActionPrimary.visibility = View.INVISIBLE
                        tvResendTimer.visibility = View.VISIBLE
                        tvResendTimer.text =
                            getString(R.string.metamap_label_sms_check_resend_android).format(phoneInputVM.liveTimer.value)
                    } else {
                        btnActionPrimary.visibility = View.VISIBLE
                        tvResendTimer.visibility = View.INVISIBLE
                    }
                    tvErrorHint.visibility = View.VISIBLE
                    // If ATTEMPT_LIMIT were 5, the range would be 1..3, so 2 remaining attempts
                    // shows the attempts-left text while 4 or 0 falls back to the message id
                    // carried by the error state.
                    tvErrorHint.text =
                        if (smsCodeInputVM.remainingAttempts in 1..smsCodeInputVM.ATTEMPT_LIMIT - 2)
                            getString(R.string.metamap_label_attempt_left).format(smsCodeInputVM.remainingAttempts)
                        else
                            getString(state.errorId)
                }
            } else if (state is SmsCodeInputVM.State.SmsVerified) {
                // Tracks the processed event before leaving for the next step.
                track(PhoneVerificationEvent(Processed()))
                navigation.openNextStep()
            } else if (state is SmsCodeInputVM.State.TryAnotherPhoneNumber) {
                binding.apply {
                    // Unlike Error, the code view stays disabled here and only the resend button
                    // is offered.
                    pbProgress.visibility = View.INVISIBLE
                    pcvPassCode.showError()
                    pcvPassCode.isEnabled = false
                    pcvPassCode.isClickable = false
                    btnActionPrimary.visibility = View.VISIBLE
                    tvResendTimer.visibility = View.INVISIBLE
                    tvErrorHint.visibility = View.VISIBLE
                    tvErrorHint.setText(R.string.metamap_lable_no_attempt_left)
                }
            } else if (state is SmsCodeInputVM.State.AttemptsExhausted) {
                // Opens the same exhausted screen as the resend button uses when its limit is
                // reached.
                navigation.navigateTo(
                    AttemptsExhaustedFragment.destination(AttemptsExhaustedFragment.Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED)
                )
            }
        }

        // An empty string means no countdown is running, so the resend button is shown; any other
        // value is formatted into the countdown text.
        phoneInputVM.liveTimer.observe(viewLifecycleOwner) { value ->
            if (value != "") {
                binding.btnActionPrimary.visibility = View.INVISIBLE
                binding.tvResendTimer.visibility = View.VISIBLE
                binding.tvResendTimer.text =
                    getString(R.string.metamap_label_sms_check_resend_android).format(value)
            } else {
                binding.btnActionPrimary.visibility = View.VISIBLE
                binding.tvResendTimer.visibility = View.INVISIBLE
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the shared view model persist its own state alongside the fragment's saved bundle.
        phoneInputVM.saveState()
    }

    /**
     * Clears the entered code, drops the tap-to-clear listener set on error, and re-enables input.
     */
    private fun resetPassCodeView() {
        binding.pcvPassCode.reset()
        binding.pcvPassCode.setOnClickListener(null)
        binding.pcvPassCode.isEnabled = true
        binding.pcvPassCode.isClickable = true
        binding.pcvPassCode.resetBorders()
    }

    // Shows the dialing code and only the last three digits of the phone number.
    private fun maskedPhoneDigits(): String {
        val mask = "●"
        val maskedPhone = buildString {
            // Non-digit characters such as spaces or dashes are dropped before masking.
            val digits = phoneDigits.filter { it.isDigit() }
            digits.forEachIndexed { index, char ->
                if (index < digits.length - 3){
                    append(mask)
                } else {
                    append(char)
                }
            }
        }
        // With a dialing code of 1, the result is "+1 ●●●●●●●567".
        return "+${selectedCountry.dialingCode} $maskedPhone"
    }
}

/*
 * Runs the email one-time-code screen: the user types a code into a pass-code view, a
 * fragment-scoped view model verifies or resends it, and the fragment renders each state that view
 * model emits. Limits that matter beyond this screen (code attempts, the resend lock, the
 * cool-down deadline, whether the success note was shown) are read from and written to an
 * activity-scoped shared view model. Control runs from the listeners to view model calls, back
 * through state collection, to handlers that update views, open an error or exhausted screen, or
 * advance to the next step. Views are set up in order: listeners, static texts, then state
 * observation.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentEmailVerificationBinding
import com.bravirex.sdk_components.analytics.events.email.EmailCodeFailed
import com.bravirex.sdk_components.analytics.events.email.EmailCodeObtained
import com.bravirex.sdk_components.analytics.events.email.EmailResent
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.feature.email.EmailSharedVm
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.widget.PassCodeView
import com.bravirex.sdk_components.widget.hideKeyboard
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class EmailVerificationFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_email_verification) {

    /**
     * Read on first use; if the arguments lack ARG_EMAIL, the non-null assertion throws at that
     * point.
     */
    private val email: String by lazy { requireArguments().getString(ARG_EMAIL)!! }

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentEmailVerificationBinding.bind(fragment.requireView())
    }

    /**
     * Fragment-scoped, so verify and resend state belongs to this screen and is rebuilt from the
     * repository and prefetch holder when the fragment's store is new.
     */
    private val emailVerificationVm: EmailVerificationVm by viewModels {
        viewModelFactory {
            initializer {
                EmailVerificationVm(
                    DependencyProvider.repoModule.defaultEmailVerificationRepository,
                    DependencyProvider.toolsModule.prefetchDataHolder,
                )
            }
        }
    }

    /**
     * The factory runs only when the activity has no EmailSharedVm yet, so only the first fragment
     * to create it seeds its SavedStateHandle with these arguments (email, attempt limit and
     * cool-down).
     */
    private val emailSharedVm by activityViewModels<EmailSharedVm> {
        viewModelFactory {
            initializer { EmailSharedVm(SavedStateHandle.createHandle(null, requireArguments())) }
        }
    }

    override val screenName: String = "EmailVerification"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setValues()
        observeState()
    }

    private fun setListeners() = with(binding) {
        // Fires on every edit: any change hides the error, restores border colours and removes the
        // tap-to-retry handler that showWrongCodeState installs, while verification starts only
        // once the code is complete.
        pcvPassCode.onChangeListener = PassCodeView.OnChangeListener { code, isComplete ->
            tvError.visibility = View.INVISIBLE
            resetPassCodeColor()
            pcvPassCode.setOnClickListener(null)

            if (isComplete) {
                pcvPassCode.hideKeyboard()
                emailVerificationVm.verifyEmail(
                    email = email,
                    code = code,
                )
                track(EmailVerificationEvent(EmailCodeObtained()))
            }
        }
    }

    private fun setValues() = with(binding) {
        pcvPassCode.resetBorders()

        // Two-line subtitle, e.g. the prefix text, a newline, then "a●●●@x.io".
        tvSubtitle.text = String.format(
            "%s \n %s",
            getString(R.string.metamap_subtitle_prefix_email_verification),
            maskedEmail(),
        )
    }

    private fun observeState() {
        // Collection pauses while the fragment is not resumed, so handlers that navigate or show
        // toasts run only while the screen is in front.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // The first value a new collector gets may be a state that an earlier view already handled.
            var isFirstState = true
            emailVerificationVm.state.collect { state ->
                when (state) {
                    is EmailVerificationVm.State.Initial -> {
                        showInitialState()
                    }

                    is EmailVerificationVm.State.EmailVerificationInProgress -> {
                        onVerificationProgress()
                    }

                    is EmailVerificationVm.State.CodeResendInProgress -> {
                        onCodeResendProgress()
                    }

                    is EmailVerificationVm.State.CodeResendError -> {
                        onCodeResendError(state.error.type)
                    }

                    is EmailVerificationVm.State.CodeResendSuccess -> {
                        onCodeResendSuccess()
                    }

                    is EmailVerificationVm.State.EmailVerificationError -> {
                        // A wrong-code error seen as the first state was already counted, so it is
                        // only redrawn here; going through onVerificationError would increase the
                        // attempt count a second time.
                        if (isFirstState && state.error.type == MediaVerificationError.EMAIL_WRONG_CONFIRMATION_CODE) {
                            showWrongCodeState()
                        } else {
                            onVerificationError(state.error.type)
                        }
                    }

                    is EmailVerificationVm.State.EmailVerificationSuccess -> {
                        onVerificationSuccess()
                    }
                }
                // Cleared after every state, so only the replayed value gets the special handling
                // above.
                isFirstState = false
            }
        }
    }

    private fun onVerificationProgress() = with(binding) {
        pcvPassCode.isEnabled = false
        pcvPassCode.isClickable = false
        resetPassCodeColor()
        tvError.visibility = View.INVISIBLE
        pbProgress.visibility = View.VISIBLE
        btnActionPrimary.visibility = View.INVISIBLE
    }

    private fun onCodeResendProgress() = with(binding) {
        // Unlike verification progress, a resend clears the typed digits because the old code no
        // longer applies.
        pcvPassCode.reset()
        pcvPassCode.isEnabled = false
        pcvPassCode.isClickable = false
        pcvPassCode.hideKeyboard()
        resetPassCodeColor()
        tvError.visibility = View.INVISIBLE
        pbProgress.visibility = View.VISIBLE
        btnActionPrimary.visibility = View.INVISIBLE
    }

    private fun onCodeResendError(error: MediaVerificationError) {
        // Dropped before reacting, as in the generic verification error branch, whereas wrong-code
        // and too-many-attempts errors stay as the current state and may be replayed to a new
        // collector.
        emailVerificationVm.dropState()
        if (error == MediaVerificationError.OTHER) {
            Toast.makeText(
                requireContext(),
                getString(R.string.metamap_label_something_went_wrong),
                Toast.LENGTH_SHORT,
            ).show()
        } else {
            // Any error other than OTHER leaves the screen for a generic error page built from
            // that error.
            navigation.navigateTo(BaseErrorFragment.destination(error.toErrorScreenData(requireContext())))
        }
    }

    private fun onCodeResendSuccess() {
        // The shared view model is told about the new code before the local state is dropped.
        emailSharedVm.onCodeSent()
        emailVerificationVm.dropState()
    }

    private fun onVerificationError(error: MediaVerificationError) {
        when (error) {
            MediaVerificationError.EMAIL_WRONG_CONFIRMATION_CODE -> {
                // Counted first, because showWrongCodeState reads codeAttemptCount and
                // codeAttemptLocked to choose its message or lockout.
                emailSharedVm.increaseCodeAttemptsCount()
                showWrongCodeState()
            }

            MediaVerificationError.EMAIL_TOO_MANY_RESENDS -> {
                // Locking first makes the showResend call inside showError hide the resend button.
                emailSharedVm.lockResendCount()
                showError(error)
            }

            MediaVerificationError.EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS -> {
                // With both code attempts and resends locked, the user has no way forward, so the
                // exhausted screen is shown; otherwise the input stays disabled and a resend is
                // still offered.
                emailSharedVm.lockCodeAttemptsCount()
                if (emailSharedVm.resendLocked) {
                    navigation.navigateTo(
                        AttemptsExhaustedFragment.destination(AttemptsExhaustedFragment.Error.EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED)
                    )
                } else {
                    showTooManyAttemptsError()
                }

            }

            else -> {
                emailVerificationVm.dropState()
                navigation.navigateTo(BaseErrorFragment.destination(error.toErrorScreenData(requireContext())))
            }
        }
    }

    private fun onVerificationSuccess() {
        navigation.openNextStep()
    }

    private fun showInitialState() {
        // A locked attempt count keeps the too-many-attempts error even after a reset, so a fresh
        // input is never offered once attempts are locked.
        if (emailSharedVm.codeAttemptLocked) {
            showTooManyAttemptsError()
        } else {
            resetPassCodeView()
            binding.tvError.visibility = View.INVISIBLE
            binding.pbProgress.visibility = View.INVISIBLE
            showResend()
        }
    }

    private fun resetPassCodeView() = with(binding) {
        pcvPassCode.reset()
        pcvPassCode.setOnClickListener(null)
        pcvPassCode.isEnabled = true
        pcvPassCode.isClickable = true
        resetPassCodeColor()
    }

    private fun resetPassCodeColor() = binding.pcvPassCode.resetBorders()

    private fun showResend(
    ): Unit = with(binding) {
        tvResendTimer.visibility = View.INVISIBLE
        // Three outcomes: resends locked (note or error text), resend allowed now (button), or
        // still cooling down (countdown).
        if (emailSharedVm.resendLocked) {
            btnActionPrimary.visibility = View.INVISIBLE
            // showError makes tvError visible before calling here, so its message is kept; only a
            // call with the error hidden, as from showInitialState, writes the lock note.
            if (!tvError.isVisible) {
                tvError.visibility = View.VISIBLE
                // The first time the lock is seen, the green success note is shown and recorded in
                // the shared view model; later visits show the red too-many-resends text instead.
                if (emailSharedVm.otpSuccessShown) {
                    tvError.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.metamap_color_red, null)
                    )
                    tvError.text =
                        getString(R.string.metamap_error_description_too_many_resends)
                } else {
                    emailSharedVm.updateOtpSuccessShown(true)
                    tvError.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.metamap_green_text,
                            null
                        )
                    )
                    tvError.text =
                        getString(R.string.metamap_label_otp_success)
                }
            }
        } else {
            if (emailSharedVm.resendIsAllowed()) {
                // The button stays hidden while a request is running, but its click handler is
                // still set.
                if (!binding.pbProgress.isVisible) {
                    btnActionPrimary.visibility = View.VISIBLE
                }

                btnActionPrimary.setSingleClickListener {
                    track(EmailVerificationEvent(EmailResent()))
                    emailVerificationVm.resendCode(email = email)
                }
            } else {
                btnActionPrimary.visibility = View.INVISIBLE
                tvResendTimer.visibility = View.VISIBLE
                // Counts down to the shared deadline; when it ends, showResend runs again (only if
                // the timer is still shown) and then sees whether a resend is now allowed.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    trackCoolDown(
                        coolDownUntil = emailSharedVm.coolDownUntil,
                        onEachSecond = { time ->
                            tvResendTimer.text =
                                String.format(
                                    getString(R.string.metamap_label_sms_check_resend_android),
                                    time
                                )
                        },
                        onFinish = {
                            if (binding.tvResendTimer.isVisible) showResend()
                        })
                }
            }
        }
    }

    private fun showWrongCodeState() = with(binding) {
        if (emailSharedVm.codeAttemptLocked) {
            if (emailSharedVm.resendLocked) {
                navigation.navigateTo(
                    AttemptsExhaustedFragment.destination(AttemptsExhaustedFragment.Error.EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED)
                )
            } else {
                showTooManyAttemptsError()
            }
        } else {
            pcvPassCode.isEnabled = true
            pcvPassCode.isClickable = true
            // After a wrong code, tapping the input resets it to the initial state; typing removes
            // this handler again.
            pcvPassCode.setOnClickListener { showInitialState() }
            var errorMessage =
                getString(MediaVerificationError.EMAIL_WRONG_CONFIRMATION_CODE.subtitle)
            // The first wrong code shows the plain wrong-code text; from the second on, the
            // remaining attempts are shown, e.g. count 2 formats codeAttemptLeft into the
            // attempt-left label.
            if (emailSharedVm.codeAttemptCount > 1) {
                errorMessage = String.format(
                    getString(R.string.metamap_label_attempt_left),
                    emailSharedVm.codeAttemptLeft
                )
            }
            showError(
                MediaVerificationError.EMAIL_WRONG_CONFIRMATION_CODE,
                errorMessage,
            )
        }
    }


    private fun showTooManyAttemptsError() = with(binding) {
        pcvPassCode.isEnabled = false
        pcvPassCode.isClickable = false

        showError(MediaVerificationError.EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS)

        // Reports the failure with the number of attempts used.
        track(EmailVerificationEvent(EmailCodeFailed(emailSharedVm.codeAttemptCount)))
    }

    /**
     * Used by every on-screen error path; it always ends with showResend so the resend button or
     * countdown matches the current locks.
     */
    private fun showError(
        error: MediaVerificationError,
        errorMessage: String? = null,
    ) = with(binding) {
        pcvPassCode.showError()

        tvError.visibility = View.VISIBLE
        tvError.text = errorMessage ?: getString(error.subtitle)

        pbProgress.visibility = View.INVISIBLE
        showResend()
    }

    private suspend fun trackCoolDown(
        coolDownUntil: Long,
        onEachSecond: (String) -> Unit,
        onFinish: () -> Unit,
    ) {
        // Milliseconds left; zero or negative means the cool-down is over and onFinish may run
        // right away.
        var timeTillCoolDown = coolDownUntil - System.currentTimeMillis()

        if (timeTillCoolDown > 0) {
            // The remaining time is formatted as if it were an epoch instant, and UTC keeps the
            // local offset from shifting it: 95_000 ms gives "01:35". Only minutes and seconds are
            // printed, so 3_700_000 ms shows "01:40".
            val simpleDateFormat = SimpleDateFormat(COOL_DOWN_FORMAT, Locale.getDefault())
                .apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                .also {
                    val date = Date()
                    do {
                        date.time = timeTillCoolDown

                        onEachSecond(
                            it.format(date)
                        )

                        // The remaining time is recomputed from the clock after each one-second
                        // wait, so waits that run late do not add up; the wait also stops when the
                        // coroutine is cancelled.
                        delay(1000)

                        timeTillCoolDown = coolDownUntil - System.currentTimeMillis()
                    } while (timeTillCoolDown > 0 && coroutineContext.isActive)
                }
        }

        // Skipped when the countdown was cancelled, for example when the view's lifecycle ends, so
        // views are not touched after that.
        if (coroutineContext.isActive) {
            onFinish.invoke()
        }
    }

    // Masks every character of the local part except the first one.
    private fun maskedEmail(): String {
        val mask = "●"

        return buildString {
            // The '@' index is looked up for each character; without an '@' it is -1, the range is
            // empty and nothing is masked.
            email.forEachIndexed { index, elem ->
                val maxMaskingIndex = email.indexOf('@')
                if (index in 1 until maxMaskingIndex) {
                    append(mask)
                } else {
                    append(elem)
                }
            }
        }
    }

    companion object {
        /**
         * Minutes and seconds with two digits each, used by trackCoolDown.
         */
        private const val COOL_DOWN_FORMAT = "mm:ss"

        private const val ARG_ATTEMPT_LIMIT = "ARG_ATTEMPT_LIMIT"
        const val ARG_EMAIL = "ARG_EMAIL"
        const val ARG_COOL_DOWN = "ARG_COOL_DOWN"

        /**
         * Builds the navigation action for this screen; the bundle becomes the fragment's
         * arguments and also seeds EmailSharedVm's SavedStateHandle when that view model is first
         * created.
         */
        fun destination(
            email: String,
            attemptLimit: Int,
            coolDown: Int,
        ) = MetamapDestination(
            actionId = R.id.toEmailVerification,
            args = Bundle().apply {
                putString(ARG_EMAIL, email)
                putInt(ARG_ATTEMPT_LIMIT, attemptLimit)
                putInt(ARG_COOL_DOWN, coolDown)
            }
        )
    }
}

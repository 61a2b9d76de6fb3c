/*
 * Collects an email address, submits it through EmailSubmissionVm, and moves the user on to the
 * email verification step. Typing, the keyboard Done action and the primary button all lead to
 * setUpPrimaryBtnClickListener, which reuses the last email, asks the view model to process the
 * input, or blocks a changed address. The view model's state flow is collected while the view is
 * resumed and mapped to screen states, the error screen or navigation. EmailSharedVm is
 * activity-scoped, so lastEmail and the resend lock are shared with other screens hosted by the
 * activity. Arguments built by destination() supply the optional flag, attempt limit and cool
 * down.
 */
package com.bravirex.sdk_components.feature.email.email_submission

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentEmailSubmissionBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.email.EmailObtained
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.email.EmailSharedVm
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionVm.State
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.widget.hideKeyboard

class EmailSubmissionFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_email_submission) {

    /**
     * Binds to the fragment's view, so it must only be read between onViewCreated and view
     * destruction.
     */
    private val binding: MetamapFragmentEmailSubmissionBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentEmailSubmissionBinding.bind(fragment.requireView())
    }

    override val screenName: String
        get() = "emailInput"

    /**
     * Read once on first access; a missing key gives false here and 0 for the two Int arguments,
     * as Bundle getters default.
     */
    private val isOptional: Boolean by lazy {
        requireArguments().getBoolean(ARG_IS_OPTIONAL)
    }

    private val attemptLimit: Int by lazy {
        requireArguments().getInt(ARG_ATTEMPT_LIMIT)
    }

    private val coolDown: Int by lazy {
        requireArguments().getInt(ARG_COOL_DOWN)
    }

    /**
     * Fragment-scoped view model whose dependencies all come from DependencyProvider.
     */
    private val emailSubmissionVm: EmailSubmissionVm by viewModels {
        viewModelFactory {
            initializer {
                EmailSubmissionVm(
                    emailVerificationRepository = DependencyProvider.repoModule.defaultEmailVerificationRepository,
                    prefetchDataHolder = DependencyProvider.toolsModule.prefetchDataHolder,
                    dispatcher = DependencyProvider.appModule.coroutineDispatcherProvider
                )
            }
        }
    }

    /**
     * Activity-scoped, so the factory only runs when no instance exists yet; its saved state is
     * seeded from the arguments of whichever fragment first creates it.
     */
    private val emailSharedVm: EmailSharedVm by activityViewModels {
        viewModelFactory {
            initializer {
                EmailSharedVm(savedState = SavedStateHandle.createHandle(null, requireArguments()))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Started event is tracked on a fresh view only, not when the fragment is restored
        // with saved state.
        if (savedInstanceState == null) {
            track(EmailVerificationEvent(uploadState = Started()))
        }
        setListeners()
        observeState()
    }

    private fun setListeners() {
        with(binding.utvSkip) {
            setSingleClickListener {
                emailSubmissionVm.skip()
                track(UserActionEvent(uploadState = Clicked(), screenName, "skipButton"))
            }
        }

        with(binding.etEmail) {
            // Each edit clears the field's error styling and resets the view model state, so an
            // earlier invalid-email or request error does not stay on screen while the user
            // corrects the address.
            addTextChangedListener(afterTextChanged = {
                if (emailSubmissionVm.state.value is State.Initial) showInitialState()
                setError(false)
                emailSubmissionVm.dropState()
            })

            // Done hides the keyboard and triggers the primary button, so both paths share its
            // single-click guard and logic; returning true consumes Done, and other actions fall
            // through to default handling.
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    v!!.hideKeyboard()
                    binding.tvActionPrimary.performClick()
                    true
                } else {
                    false
                }
            }
        }

        with(binding.tvActionPrimary) {
            setSingleClickListener {
                setUpPrimaryBtnClickListener()
            }
        }
    }

    private fun observeState() {
        // Collection is tied to the view lifecycle and pauses while not resumed, so navigation is
        // only triggered from a visible screen.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            emailSubmissionVm.state.collect { state ->
                when (state) {
                    is State.Initial -> showInitialState()
                    is State.InvalidEmail -> {
                        val errorSubtitleId = MediaVerificationError.INVALID_EMAIL.subtitle
                        showError(getString(errorSubtitleId))
                    }
                    is State.InProgress -> showLoadingState()
                    is State.Error -> showRequestFailureState(state.error.type)
                    is State.Success -> onEmailSubmitted(state.email)
                    is State.SkipSuccess -> navigation.openNextStep()
                }
            }
        }
    }

    /**
     * The skip button shows only when the step is optional. When resends are locked, the field is
     * disabled and the too-many-resends message replaces the hidden error.
     */
    private fun showInitialState() = with(binding) {
        pbProgress.visibility = View.INVISIBLE
        when (isOptional) {
            true -> utvSkip.visibility = View.VISIBLE
            false -> utvSkip.visibility = View.GONE
        }
        tvActionPrimary.visibility = View.VISIBLE

        if (emailSharedVm.resendLocked) {
            tvError.text = getString(MediaVerificationError.EMAIL_TOO_MANY_RESENDS.subtitle)
            tvError.visibility = View.VISIBLE
            etEmail.isEnabled = false
        } else {
            tvError.visibility = View.INVISIBLE
            etEmail.isEnabled = true
        }
    }

    /**
     * INVISIBLE for an optional skip keeps its layout space during loading, while GONE matches the
     * non-optional layout.
     */
    private fun showLoadingState() = with(binding) {
        tvError.visibility = View.INVISIBLE
        pbProgress.visibility = View.VISIBLE
        when (isOptional) {
            true -> utvSkip.visibility = View.INVISIBLE
            false -> utvSkip.visibility = View.GONE
        }
        tvActionPrimary.visibility = View.INVISIBLE
        binding.etEmail.isEnabled = false
    }

    /**
     * The initial state is drawn first, then the given message overwrites tvError, including any
     * resend-lock text set there.
     */
    private fun showError(message: String) {
        showInitialState()
        with(binding) {
            etEmail.setError(true)
            tvError.text = message
            tvError.visibility = View.VISIBLE
        }
    }

    /**
     * INPUT_LOCKED skips ahead to the next step; errors not listed here reset the view model state
     * and open the generic error screen built from the error.
     */
    private fun showRequestFailureState(error: MediaVerificationError) {
        when (error) {
            MediaVerificationError.INVALID_EMAIL -> showError(getString(error.subtitle))
            MediaVerificationError.INPUT_LOCKED -> navigation.openNextStep()
            MediaVerificationError.EMAIL_TOO_MANY_RESENDS -> showError(getString(error.subtitle))
            else -> {
                emailSubmissionVm.dropState()
                navigation.navigateTo(BaseErrorFragment.destination(error.toErrorScreenData(requireContext())))
            }
        }
    }

    /**
     * The email is stored in the shared view model before navigating, so the lock and same-email
     * checks can see it when the user comes back.
     */
    private fun onEmailSubmitted(email: String) {
        emailSharedVm.onNewEmailSubmitted(email)
        emailSubmissionVm.dropState()
        navigation.navigateTo(
            EmailVerificationFragment.destination(
                email = email,
                attemptLimit = attemptLimit,
                coolDown = coolDown
            )
        )
    }

    /**
     * Branches are checked in order. With resendLocked, the typed text is ignored and lastEmail is
     * reused, so lastEmail must be non-null then. If a resend is allowed, the raw text goes to the
     * view model for checking and submission. Otherwise only the previous address may continue.
     */
    private fun setUpPrimaryBtnClickListener() {
        val lastEmail = emailSharedVm.lastEmail
        when {
            emailSharedVm.resendLocked -> {
                track(EmailVerificationEvent(uploadState = EmailObtained()))
                track(UserActionEvent(uploadState = Clicked(), screenName, "sendButton"))
                navigation.navigateTo(
                    EmailVerificationFragment.destination(
                        email = lastEmail!!,
                        attemptLimit = attemptLimit,
                        coolDown = coolDown
                    )
                )
            }
            emailSharedVm.resendIsAllowed() -> {
                emailSubmissionVm.process(binding.etEmail.text.toString())
            }
            else -> {
                val sameEmail =
                    lastEmail.isNullOrEmpty().not() && lastEmail == binding.etEmail.text.toString().trim()
                if (sameEmail) {
                    navigation.navigateTo(
                        EmailVerificationFragment.destination(
                            email = lastEmail!!,
                            attemptLimit = attemptLimit,
                            coolDown = coolDown
                        )
                    )
                } else {
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.setText(R.string.metamap_email_error_resend_locked)
                }
            }
        }

    }

    companion object {

        /**
         * Bundle keys shared by destination() and the lazy argument properties above.
         */
        private const val ARG_IS_OPTIONAL = "ARG_IS_OPTIONAL"
        private const val ARG_ATTEMPT_LIMIT = "ARG_ATTEMPT_LIMIT"
        private const val ARG_COOL_DOWN = "ARG_COOL_DOWN"

        /**
         * Packs the three values into the arguments that isOptional, attemptLimit and coolDown
         * read back when the fragment is shown.
         */
        fun destination(
            isOptional: Boolean,
            attemptLimit: Int,
            coolDown: Int
        ): MetamapDestination {
            val args = Bundle().apply {
                putBoolean(ARG_IS_OPTIONAL, isOptional)
                putInt(ARG_ATTEMPT_LIMIT, attemptLimit)
                putInt(ARG_COOL_DOWN, coolDown)
            }
            return MetamapDestination(R.id.toEmailSubmission, args)
        }
    }
}

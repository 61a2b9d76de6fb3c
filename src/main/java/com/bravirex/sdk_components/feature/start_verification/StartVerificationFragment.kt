/*
 * Runs the screen that opens a verification flow. It lists the flow's steps, shows consent text
 * with a tappable privacy link, and asks the view model to record user consent. The view model's
 * state flow is collected while the view is resumed. It drives the progress bar and picks where to
 * navigate next. Web steps delay the step list until their translations arrive on a second flow. A
 * boolean argument set through destination() switches to a welcome-back mode, and prefetched
 * consent details set the button label, the checkbox gate and the consent text.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentStartVerificationBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.verification.ActivityViewReceiver
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

/**
 * Takes its layout from the base class constructor and also takes views from the activity through
 * ActivityViewReceiver.
 */
internal class StartVerificationFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_start_verification),
    ActivityViewReceiver {

    override val screenName: String = "verificationStart"

    /**
     * The factory builds the view model with the user-consent and translations repositories taken
     * from DependencyProvider, so no view model needs to be injected from outside.
     */
    private val startVerificationViewModel by viewModels<StartVerificationViewModel> {
        viewModelFactory {
            initializer {
                StartVerificationViewModel(
                    DependencyProvider.repoModule.userConsentRepo,
                    DependencyProvider.repoModule.translationsRepo
                )
            }
        }
    }

    /**
     * This is read lazily from the arguments and defaults to false when the key is absent. It is
     * set only through destination().
     */
    private val reusageStartVerification: Boolean by lazy {
        requireArguments().getBoolean(ARG_REUSAGE_START_VERIFICATION, false)
    }

    /**
     * This binds to requireView() when first used, so it may only be touched while the fragment's
     * view exists.
     */
    private val binding: MetamapFragmentStartVerificationBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentStartVerificationBinding.bind(fragment.requireView())
    }

    /**
     * This is a getter, so each access asks DependencyProvider again instead of keeping its own
     * reference.
     */
    private val prefetchDataHolder: PrefetchDataHolder
        get() = DependencyProvider.toolsModule.prefetchDataHolder

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        verificationFlow.logoUrl?.let { toolbar.setLogo(it) }
        val fixedLanguage = prefetchDataHolder.getPrefetchedData().config?.fixedLanguage
        // The language chooser appears only when the prefetched config fixes no language and the
        // screen is not in welcome-back mode.
        toolbar.setChooseLanguageVisible(fixedLanguage == null && !reusageStartVerification)
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state collector is started before the empty-steps check, so it is still running if
        // that check navigates away.
        initListeners()
        if (reusageStartVerification) {
            binding.tvTitle.setText(R.string.metamap_label_welcome_back)
            binding.tvSubTitle.setText(R.string.metamap_label_completed_verification_welcome_back)
            binding.btnActionPrimary.setText(R.string.metamap_label_continue)
        }
        // With no steps, the screen goes to the invalid-configuration screen and returns early. It
        // then skips the adapter, the terms text, the button listener, the back handler and the
        // consent setup.
        if (verificationFlow.verificationSteps.isEmpty()) {
            navigation.navigateTo(
                AttemptsExhaustedFragment.destination(
                    AttemptsExhaustedFragment.Error.INVALID_CONFIGURATION
                )
            )
            return
        }
        // wait all translations for web steps if any exists
        if (verificationFlow.verificationSteps.filterIsInstance<WebVerificationStep>().isEmpty()) {
            initAdapter()
        } else {
            // Translation loading is started before collecting, and collection runs only while the
            // view is resumed.
            startVerificationViewModel.fillWebContainerStepsTranslations(verificationFlow)
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                startVerificationViewModel.translationState.collect { translationState ->
                    if (translationState is StartVerificationViewModel.TranslationState.Received) {
                        // The step list is built only on the Received state. Any other state is
                        // just logged.
                        initAdapter()
                    } else {
                        Log.d("DefaultLogger", "StartVerification TranslationState: $translationState")
                    }
                }
            }
        }

        setupTerms()

        binding.btnActionPrimary.setOnClickListener {
            // Nothing navigates here. The outcome comes back through the state flow handled in
            // initListeners().
            startVerificationViewModel.userConsent()
        }


        // Add a callback to handle back pressed event
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.cancelVerification()
            }
        }
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. While it is
        // active, back cancels the whole verification instead of popping this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)


        prefetchDataHolder.getConsentDetails()?.buttonText?.let(binding.btnActionPrimary::setText)
        // When showCheckBox is true, the button starts disabled and only the checkbox enables it.
        // The listener below is attached even when the checkbox is hidden.
        binding.checkBoxTermAndCondition.isVisible =
            prefetchDataHolder.getConsentDetails()?.showCheckBox == true
        if (prefetchDataHolder.getConsentDetails()?.showCheckBox == true) {
            binding.btnActionPrimary.isEnabled = false
        }
        binding.checkBoxTermAndCondition.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.btnActionPrimary.isEnabled = isChecked
        }

    }

    private fun initListeners() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            startVerificationViewModel.state.collect { state ->
                when (state) {
                    is StartVerificationViewModel.State.Error -> {
                        binding.pbPrimaryProgress.isVisible = false

                        // userConsentBlocked error
                        val error = MediaVerificationError.USER_CONSENT_BLOCKED
                        // Every Error state leads to the same user-consent-blocked error screen,
                        // whatever the error holds.
                        navigation.navigateTo(
                            BaseErrorFragment.destination(
                                error.toErrorScreenData(requireContext())
                            )
                        )
                    }

                    StartVerificationViewModel.State.Initial -> {}

                    is StartVerificationViewModel.State.Loading -> {
                        binding.pbPrimaryProgress.isVisible = true
                    }

                    is StartVerificationViewModel.State.Success -> {
                        binding.pbPrimaryProgress.isVisible = false
                        // The start-button click is tracked only after consent succeeds, not when
                        // the button is tapped.
                        track(UserActionEvent(Clicked(), screenName, "startButton"))
                        // Skip start verifying
                        if (reusageStartVerification) {
                            // In welcome-back mode the flow goes on with the next step instead of
                            // starting over.
                            navigation.openNextStep()
                            return@collect
                        }

                        navigation.startVerification()
                    }
                }
            }
        }
    }

    private fun initAdapter() {
        // This runs either right away or once translations arrive, depending on whether the flow
        // has web steps.
        binding.rvVerificationStep.adapter = VerificationStepDescriptionAdapter(
            verificationFlow,
            appearanceManager,
            listOf(ConsentVerificationStep::class.java)
        )
    }

    private fun setupTerms() {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // The tap target is chosen in order: the consent file URL, then the SDK config's
                // privacy URI, then a built-in fallback address.
                val url = prefetchDataHolder.getConsentDetails()?.consentPrivacyPolicyFileUrl
                    ?: prefetchDataHolder.getSdkConfig()?.privacyPolicyUri ?: "https://vendor.example/privacypolicy"
                startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
            }
        }
        val wholeValue: String =
            if (prefetchDataHolder.getConsentDetails()?.consentText.isNullOrEmpty()) {
                getString(R.string.metamap_label_agreement).replace(getString(R.string.metamap_credit_check_Privacy_Policy), "{link}")
            } else {
                val companyName = "ExampleCorp"
                // Custom consent text gets a fixed company name in place of "{companyName}" and
                // keeps any "{link}" placeholder it has.
                prefetchDataHolder.getConsentDetails()!!.consentText.replace("{companyName}", companyName)
            }
        // This value becomes the visible link text, not the address opened. It falls back to the
        // privacy-policy label.
        val url: String = prefetchDataHolder.getConsentDetails()?.link ?: (getString(R.string.metamap_credit_check_Privacy_Policy))
        setClickableString(wholeValue, binding.tvTermAndCondition, clickableSpan, url)
    }

    private fun setClickableString(
        wholeValue: String,
        txtView: TextView,
        clickableSpan: ClickableSpan,
        urlText: String
    ) {
        // Only the first "{link}" gets a span. Every occurrence is replaced, though, so later
        // copies show as plain text.
        val startIndexOfLink = wholeValue.indexOf("{link}")
        // if doesn't have link placeholder, just set original text and exit
        if (startIndexOfLink < 0) {
            // With no placeholder the text has no span, so nothing in it can be tapped.
            txtView.movementMethod = LinkMovementMethod.getInstance()
            txtView.text = wholeValue
            return
        }

        // if link placeholder exists, replace it as part of url
        val finalString = wholeValue
            .replace("{link}", urlText)

        val spannable = SpannableString(finalString)
        // The span covers only the inserted text, measured from where the first "{link}" stood.
        // For example, "Read {link} here" with urlText "Privacy Policy" gives 5 to 19. A
        // placeholder at index 0 gives 0 to the length of urlText.
        val (start, end) = if (startIndexOfLink >= 0) {
            startIndexOfLink to startIndexOfLink + urlText.length
        } else {
            0 to spannable.length
        }
        // Using SPAN_EXCLUSIVE_EXCLUSIVE means any text later inserted at either edge stays
        // outside the link and the bold style.
        spannable.setSpan(
            clickableSpan,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The link is coloured like body text and has a transparent highlight, so it differs from
        // the rest only by being bold.
        txtView.setLinkTextColor(appearanceManager.appearanceData.bodyTextColor)
        txtView.highlightColor = Color.TRANSPARENT
        // LinkMovementMethod is what sends taps to the ClickableSpan. Without it, onClick would
        // never fire.
        txtView.movementMethod = LinkMovementMethod.getInstance()
        txtView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    companion object {
        private const val ARG_REUSAGE_START_VERIFICATION = "ARG_REUSAGE_START_VERIFICATION"

        /**
         * This packs the welcome-back flag into the arguments under the key that
         * reusageStartVerification reads back.
         */
        fun destination(reusageStartVerification: Boolean) = MetamapDestination(
            R.id.startVerificationFragment,
            bundleOf(ARG_REUSAGE_START_VERIFICATION to reusageStartVerification)
        )
    }
}

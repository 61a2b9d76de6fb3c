/*
 * Shows a credit-check consent screen and uploads the user's consent before the verification flow
 * moves on. When the fragment is created it asks the view model whether consent is needed, and
 * skips ahead if not. Once the view exists it collects the view model's state: Initial builds the
 * consent text and wires the checkbox and button, Progress shows the spinner, Success opens the
 * next step, and Error leaves for an error screen. The button stays enabled only while the
 * checkbox is ticked, and pressing it sends a GMT timestamp to the view model. The `destination`
 * factory stores a flag that picks the Brazilian or Colombian wording.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentConsentBinding
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.Util
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareBaseErrorScreenData
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class DocumentConsentFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_document_consent) {

    /**
     * Only the close icon is shown, because the back icon is hidden.
     */
    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setCloseImageVisible(true)
        toolbar.setBackImageVisible(visible = false)
    }

    /**
     * Read from DependencyProvider on every access rather than cached, so each link click uses the
     * holder that is current at that moment.
     */
    private val prefetchDataHolder: PrefetchDataHolder
        get() = DependencyProvider.toolsModule.prefetchDataHolder

    override val screenName: String = "DocumentConsentFragment"

    /**
     * Binds through requireView(), so this may only be read while the fragment's view exists.
     */
    private val binding: MetamapFragmentDocumentConsentBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentDocumentConsentBinding.bind(fragment.requireView())
    }

    /**
     * Reads the flag that `destination` put in the arguments; requireArguments() throws if the
     * fragment was created without arguments.
     */
    private val isBrazilianCreditCheck: Boolean by lazy {
        requireArguments().getBoolean(ARG_BRAZILIAN_CREDIT_CHECK)
    }

    /**
     * The factory builds the view model from shared dependency modules, so the same view model
     * receives the same prefetch holder this fragment reads.
     */
    private val viewModel by viewModels<DocumentConsentViewModel> {
        viewModelFactory {
            initializer {
                DocumentConsentViewModel(
                    DependencyProvider.repoModule.docUploadRepository,
                    DependencyProvider.toolsModule.prefetchDataHolder,
                    DependencyProvider.appModule.coroutineDispatcherProvider
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skip this step when no consent has to be collected.
        if (viewModel.shouldShowConsent().not()) {
            navigation.openNextStep()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeConsentUploadState()
    }

    /**
     * Runs for each Initial state, so the listeners and text are set again whenever that state is
     * emitted.
     */
    private fun setUpView() {
        val consentMessage: CharSequence
        if (isBrazilianCreditCheck) {
            val businessName = getBusinessName()
            consentMessage = getFormattedBrazilianConsentMessage(businessName)
        } else {
            consentMessage = getFormattedColombianConsentMessage()
        }
        // LinkMovementMethod is needed for the ClickableSpans to receive taps, and the transparent
        // highlight hides the colored box drawn around a tapped link.
        binding.tvConsentMessage.highlightColor = Color.TRANSPARENT;
        binding.tvConsentMessage.movementMethod = LinkMovementMethod.getInstance();
        binding.tvConsentMessage.text = consentMessage
        // Matches the button to the checkbox's current state, including a check state restored by
        // the system, before the listener takes over.
        setActionButtonEnable(binding.cbUserConsent.isChecked)
        binding.btnActionPrimary.setOnClickListener {
            // The timestamp is taken at the moment of the click, not when the screen opened.
            viewModel.uploadConsent(Util.getTimeInGMT())
        }
        binding.cbUserConsent.setOnCheckedChangeListener { compoundButton, isChecked ->
            setActionButtonEnable(isChecked)
        }
    }

    private fun getBusinessName(): String {
        return verificationVm.prefetchedData.tokenData.businessName
    }

    /**
     * The resource has three placeholders, and each one is filled with the same business name.
     */
    private fun getFormattedBrazilianConsentMessage(businessName: String): String {
        val consentMessage = getString(
            R.string.metamap_credit_check_text_label,
            businessName, businessName, businessName
        )
        return consentMessage
    }

    /**
     * Joins the intro text, the privacy policy label, a second label and the privacy notice label
     * with line breaks, then makes both labels clickable. For example, with intro "AB", policy
     * "P", label "L" and notice "N", the text is "AB\nP\n\nL\nN", so the policy span covers 3..4
     * and the notice span covers 8..9.
     */
    private fun getFormattedColombianConsentMessage(): SpannedString {
        val privacyPolicy = getString(R.string.metamap_credit_check_Privacy_Policy)
        val privacyNotice = getString(R.string.metamap_credit_check_Privacy_Notice)
        val consentMessage = StringBuilder().apply {
            append(getString(R.string.metamap_columbia_credit_check_text))
            append("\n")
            append(privacyPolicy)
            append("\n")
            append("\n")
            append(getString(R.string.metamap_credit_check_text_label_2))
            append("\n")
            append(privacyNotice)
        }.toString()
        val consentMessageSpannedString = SpannableStringBuilder().apply {
            append(consentMessage)

            // indexOf finds the first match, which may be inside the intro if that text contains
            // the policy label.
            val privacyPolicyStartIndex = consentMessage.indexOf(privacyPolicy)
            val privacyPolicyEndIndex =  privacyPolicyStartIndex + privacyPolicy.length

            // lastIndexOf targets the notice appended at the end, even if the same words appear
            // earlier in the text.
            val privacyNoticeStartIndex = consentMessage.lastIndexOf(privacyNotice)
            val privacyNoticeEndIndex =  privacyNoticeStartIndex + privacyNotice.length

            setSpan(
                createClickableSpan(),
                privacyPolicyStartIndex,
                privacyPolicyEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                createClickableSpan(),
                privacyNoticeStartIndex,
                privacyNoticeEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Returns an immutable copy so the spans cannot be changed after the text is set.
        return SpannedString(consentMessageSpannedString)
    }

    /**
     * Both links get an instance of this span, so the policy and the notice open the same address.
     */
    private fun createClickableSpan(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                val sdkConfig = prefetchDataHolder.getSdkConfig()
                // Uses the SDK config's privacy policy URI when one exists, and otherwise falls
                // back to a fixed address.
                val privacyPolicyUri = sdkConfig?.privacyPolicyUri ?: "https://sdk-vendor.example/privacypolicy"
                startActivity( Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUri)))
            }
        }
    }

    private fun observeConsentUploadState() {
        // Collection only runs while the view is resumed, and it stops with the view lifecycle, so
        // binding is never touched after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collect { state ->
                when (state) {
                    is DocumentConsentViewModel.State.Initial -> {
                        setUpView()
                    }

                    is DocumentConsentViewModel.State.Error -> {
                        handleError(state.error)
                    }

                    is DocumentConsentViewModel.State.Progress -> {
                        showLoadingState(true)
                    }

                    is DocumentConsentViewModel.State.Success -> {
                        handleSuccess()
                    }
                }
            }
        }
    }

    private fun handleSuccess() {
        showLoadingState(false)
        navigation.openNextStep()
    }

    /**
     * Calls back() before opening the error destination, so the error screen is reached after
     * leaving this step. The title, description and button label all come from the error type's
     * string resources.
     */
    private fun handleError(verificationError: VerificationError) {
        showLoadingState(false)
        navigation.back()
        val error = verificationError.type
        navigation.navigateTo(
            BaseErrorFragment.destination(
                fragmentArgument = prepareBaseErrorScreenData(
                    iconId = error.iconId,
                    error = getString(error.title),
                    errorDescription = getString(error.subtitle),
                    primaryCTALabel = getString(error.primaryButtonLabel),
                    verificationError = error
                )
            )
        )
    }

    private fun showLoadingState(shouldShowProgress: Boolean) {
        binding.pbProgress.isVisible = shouldShowProgress
    }

    private fun setActionButtonEnable(shouldEnable: Boolean) {
        binding.btnActionPrimary.isEnabled = shouldEnable
    }

    companion object {
        private const val ARG_BRAZILIAN_CREDIT_CHECK = "ARG_BRAZILIAN_CREDIT_CHECK"

        /**
         * Bundles the credit-check flag under the key that `isBrazilianCreditCheck` later reads.
         */
        fun destination(isBrazilianCreditCheck: Boolean): MetamapDestination {
            return MetamapDestination(
                actionId = R.id.toDocumentConsent,
                args = bundleOf(ARG_BRAZILIAN_CREDIT_CHECK to isBrazilianCreditCheck)
            )
        }
    }
}

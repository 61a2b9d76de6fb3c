/*
 * Runs a verification session inside the hosting activity. It walks the flow's ordered list of
 * steps, asks the factory for a destination for each step, moves the NavController there, and ends
 * the activity with a result intent. The current step index is the shared state:
 * openVerificationStep sets it, openNextStep reads it to choose the next step or the success
 * screen, and cancelVerification uses it to name the step in analytics. The index is also saved to
 * and restored from the activity's saved-state registry. Starting, cancelling and finishing each
 * post a VerificationEvent that describes one step of the flow.
 */
package com.bravirex.sdk_components.featue_common.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.savedstate.SavedStateRegistry
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.verification.VerificationCanceled
import com.bravirex.sdk_components.analytics.events.verification.VerificationEvent
import com.bravirex.sdk_components.analytics.events.verification.VerificationPassed
import com.bravirex.sdk_components.analytics.events.verification.VerificationStarted
import com.bravirex.sdk_components.analytics.events.verification.models.AcceptedDocumentType
import com.bravirex.sdk_components.analytics.events.verification.models.BiometricVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.ConsentVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.DocumentVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.EmailVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.EsignVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.LocationIntelligenceAnalyticsData
import com.bravirex.sdk_components.analytics.events.verification.models.SmsVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.VideoKYCAnalyticsData
import com.bravirex.sdk_components.analytics.events.verification.models.WebVerificationData
import com.bravirex.sdk_components.common.managers.reusage.ReUsageManager
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.biometryType
import com.bravirex.sdk_components.common.models.clean.verification.documentUploadSteps
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import kotlinx.serialization.json.Json
import kotlin.math.max

/**
 * Implements SavedStateProvider so that, once init registers it on ON_CREATE, the activity's
 * registry calls saveState whenever the activity saves its instance state.
 */
class MetamapNavigation(
    private val activity: VerificationActivity,
    private val navigationDestinationFactory: NavigationDestinationFactory
) : SavedStateRegistry.SavedStateProvider {
    /**
     * This is a getter, not a stored value, so every access reads whatever VerificationVm the
     * activity holds at that moment.
     */
    private val verificationVm: VerificationVm
        get() = activity.verificationVm
    /**
     * This is also re-read on each access, so steps and countries always come from the view
     * model's current flow.
     */
    private val verificationFlow: VerificationFlow
        get() = verificationVm.verificationFlow
    /**
     * Lazy, so the tools module is resolved on first use, which happens in init when
     * supportedCountries is computed.
     */
    private val countriesRepo: CountriesRepo by lazy { DependencyProvider.toolsModule.countriesRepo }
    /**
     * Lazy, so the app module is resolved only when openNextStep or finishWithResult first need
     * reusage data.
     */
    private val reUsageManager: ReUsageManager by lazy { DependencyProvider.appModule.reUsageManager }

    // Keep index to be able to restore state when VerificationStep activity is killed
    private var currentVerificationStepIdx = -1
    /**
     * Computed once in init and then passed to every step and document destination the factory
     * builds.
     */
    private val supportedCountries: List<Country>
    /**
     * Lazy because the nav host fragment has to exist before it can be found. The first navigation
     * call must therefore come after the activity's layout containing nav_host_fragment is in
     * place.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(activity, R.id.nav_host_fragment)
    }

    /**
     * The observer waits for ON_CREATE so that the saved-state registry is used on the activity's
     * own lifecycle. This runs before any step is opened, so the restored index is in place before
     * openNextStep reads it.
     */
    init {
        // Handle Activity destroying
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                // PROVIDER is the same key used by the consume call just below, so saved and
                // restored bundles match up.
                activity.savedStateRegistry.registerSavedStateProvider(PROVIDER, this)
                // On a first launch this returns null and the index stays at -1. If the process
                // was killed while step 2 was shown, the bundle holds 2, and the next openNextStep
                // moves on to step 3 instead of starting over.
                activity.savedStateRegistry.consumeRestoredStateForKey(PROVIDER)?.let {
                    currentVerificationStepIdx = it.getInt(ARG_VERIFICATION_STEP_IDX)
                }
            }
        })
        // Reads verificationFlow during construction, so activity.verificationVm must already be
        // usable when this object is created.
        supportedCountries =
            countriesRepo.filterSupported(verificationFlow.supportedCountries)
    }

    /**
     * Reports a started event for the first step and then opens step 0. Unlike
     * openStartVerificationFragment, there is no guard for an empty step list.
     */
    fun startVerification() {
        // first() throws NoSuchElementException when the flow has no steps.
        val verificationStep = verificationFlow.verificationSteps.first()
        // The payload switches on the step's type. Biometry and document steps are encoded with
        // jsonBuilder, so their default-valued fields are included too. Other types use their data
        // object's state. Any type not listed throws, which aborts the start. The event also
        // carries the analytics ids of each document-upload group, the total step count and the
        // flow's biometry type.
        track(
            VerificationEvent(
                VerificationStarted(),
                when (verificationStep) {
                    is BiometryUpload -> jsonBuilder.encodeToJsonElement(
                        BiometricVerificationData.serializer(), BiometricVerificationData(
                            "biometryUpload", verificationStep.biometryType.id
                        )
                    )

                    is DocumentVerificationStep -> jsonBuilder.encodeToJsonElement(
                        DocumentVerificationData.serializer(),
                        DocumentVerificationData(
                            "documentUpload",
                            verificationStep.group,
                            verificationStep.acceptableDocuments.map { AcceptedDocumentType(it.id) }
                        )
                    )

                    is SmsUpload -> SmsVerificationData().state
                    is ESignVerificationStep -> EsignVerificationData().state
                    is EmailVerification -> EmailVerificationData().state
                    is WebVerificationStep -> WebVerificationData(verificationStep.retrievingUrl).state
                    is ConsentVerificationStep -> ConsentVerificationData().state
                    is LocationIntelligenceStep -> LocationIntelligenceAnalyticsData().state
                    is VideoKYCStep -> VideoKYCAnalyticsData().state
                    else -> throw Exception("Unable to parse verification step")
                },
                verificationFlow.documentUploadSteps
                    .map { it.map { it.analyticsId } },
                verificationFlow.verificationSteps.size,
                verificationFlow.biometryType
            )
        )
        // This sets currentVerificationStepIdx to 0 before navigating.
        openVerificationStep(0)
    }

    /**
     * Looks for the input whose id matches CONNECTION_DATA and passes its error to the factory.
     * When no such input exists, the factory receives null, and the factory alone decides what
     * that means.
     */
    fun getErrorDestination(): MetamapDestination? {
        val error =
            verificationVm.inputsFlow.value.find { it.id == VerificationType.CONNECTION_DATA.id }?.error
        return navigationDestinationFactory.getDestinationFromError(error)
    }

    /**
     * Only the single step right after the current one is checked for shouldSkip. For steps [A,
     * B(skip), C] with the index at 0, the index moves to 1 and step 2 (C) opens. For [A, B(skip)]
     * at index 0, the index moves to 1, which is lastIndex, so the success screen is shown.
     */
    fun openNextStep() {
        val steps = verificationFlow.verificationSteps
        // Computed over every step before the index changes. When all steps skip, the else branch
        // runs no matter where the index is.
        val areAllStepsSkipped = steps.all { it.shouldSkip }
        if (steps.getOrNull(currentVerificationStepIdx + 1)?.shouldSkip == true) {
            currentVerificationStepIdx++
        }
        if (currentVerificationStepIdx != steps.lastIndex && !areAllStepsSkipped) {
            // When reusage applies, the start screen opens in reusage mode instead of the next
            // step, and the index stays where it is.
            if (reUsageManager.shouldShowReusage()) {
                openStartVerificationFragment(true)
            } else {
                openVerificationStep(currentVerificationStepIdx + 1)
            }
        } else {
            // The success screen is told whether every step was skipped, so it can react to a flow
            // in which nothing was actually done.
            val destination =
                VerificationSuccessFragment.destination(areAllStepsSkipped)
            // This sets the same flag that openVerificationStep puts on step destinations, so the
            // success screen is treated as a newly started step as well.
            destination.args.putBoolean("ARG_NEW_STEP_STARTED", true)
            navigateTo(destination)
        }
    }

    /**
     * Records the index first, so that saveState, openNextStep and cancelVerification all see the
     * step now shown. An index outside the list throws on the lookup below.
     */
    private fun openVerificationStep(verificationStepIdx: Int) {
        currentVerificationStepIdx = verificationStepIdx
        val verificationStep = verificationFlow.verificationSteps[verificationStepIdx]
        val destination =
            navigationDestinationFactory.getDestination(verificationStep, supportedCountries)
        // This writes into the destination's own args bundle, so the flag travels with the
        // navigation arguments.
        destination.args.putBoolean("ARG_NEW_STEP_STARTED", true)
        navigateTo(destination)
    }

    /**
     * Every screen change in this class goes through here, using the destination's action id and
     * its args bundle.
     */
    fun navigateTo(destination: MetamapDestination) {
        navController.navigate(destination.actionId, destination.args)
    }

    fun openLanguageSelectFragment() {
        val destination = navigationDestinationFactory.getLanguageSelectDestination()
        navigateTo(destination)
    }

    /**
     * The title is passed through to the picker's destination unchanged.
     */
    fun openCountryPickFragment(title: String) {
        val destination = CountryPickFragment.destination(title)
        navigateTo(destination)
    }

    fun openStateProvincePickFragment(country: Country) {
        val destination = StateProvincePickFragment.destination(country)
        navigateTo(destination)
    }

    /**
     * Navigates first and only then tracks the event. If the flow has no steps, the screen still
     * opens but no started event is sent. The step index is left unchanged.
     */
    fun openStartVerificationFragment(reusageStartVerification: Boolean = false) {
        val destination = navigationDestinationFactory.getStartVerificationDestination(reusageStartVerification)
        navigateTo(destination)

        // The step reported is always the first one, even when this is reached from openNextStep
        // in reusage mode partway through the flow.
        val verificationStep = verificationFlow.verificationSteps.firstOrNull() ?: return
        track(
            VerificationEvent(
                VerificationStarted(),
                when (verificationStep) {
                    is BiometryUpload -> jsonBuilder.encodeToJsonElement(
                        BiometricVerificationData.serializer(), BiometricVerificationData(
                            "biometryUpload", verificationStep.biometryType.id
                        )
                    )

                    is DocumentVerificationStep -> jsonBuilder.encodeToJsonElement(
                        DocumentVerificationData.serializer(),
                        DocumentVerificationData(
                            "documentUpload",
                            verificationStep.group,
                            verificationStep.acceptableDocuments.map { AcceptedDocumentType(it.id) }
                        )
                    )

                    is SmsUpload -> SmsVerificationData().state
                    is ESignVerificationStep -> EsignVerificationData().state
                    is EmailVerification -> EmailVerificationData().state
                    is WebVerificationStep -> WebVerificationData(verificationStep.retrievingUrl).state
                    is ConsentVerificationStep -> ConsentVerificationData().state
                    is LocationIntelligenceStep -> LocationIntelligenceAnalyticsData().state
                    is VideoKYCStep -> VideoKYCAnalyticsData().state
                    else -> throw Exception("Unable to parse verification step")
                },
                verificationFlow.documentUploadSteps
                    .map { it.map { it.analyticsId } },
                verificationFlow.verificationSteps.size,
                verificationFlow.biometryType
            )
        )
    }

    /**
     * Opens the first document step in the flow, or does nothing when the flow has none. The step
     * index is not updated, so a later openNextStep continues from the index recorded earlier.
     */
    fun openDocumentVerificationStep() {
        val documentStep =
            verificationFlow.verificationSteps.firstOrNull { it is DocumentVerificationStep } as? DocumentVerificationStep
                ?: return
        val destination =
            navigationDestinationFactory.getDocumentDestination(documentStep, supportedCountries)
        navigateTo(destination)
    }

    /**
     * The Boolean returned by popBackStack is ignored, so popping an empty back stack does nothing
     * here.
     */
    fun back() {
        navController.popBackStack()
    }

    /**
     * Tracking happens only when steps exist, but the activity finishes with RESULT_CANCELED in
     * every case.
     */
    fun cancelVerification() {
        if (verificationFlow.verificationSteps.isNotEmpty()) {
            // max clamps the index at 0, so cancelling before any step was opened (index -1)
            // reports step 0. An unlisted step type throws before finishWithResult is reached.
            track(
                VerificationEvent(
                    VerificationCanceled(),
                    when (val verificationStep = verificationFlow.verificationSteps[max(
                        currentVerificationStepIdx,
                        0
                    )]) {
                        is BiometryUpload -> jsonBuilder.encodeToJsonElement(
                            BiometricVerificationData.serializer(), BiometricVerificationData(
                                "biometryUpload", verificationStep.biometryType.id
                            )
                        )

                        is DocumentVerificationStep -> jsonBuilder.encodeToJsonElement(
                            DocumentVerificationData.serializer(),
                            DocumentVerificationData(
                                "documentUpload",
                                verificationStep.group,
                                verificationStep.acceptableDocuments.map {
                                    AcceptedDocumentType(
                                        it.id
                                    )
                                }
                            )
                        )

                        is SmsUpload -> SmsVerificationData().state
                        is ESignVerificationStep -> EsignVerificationData().state
                        is EmailVerification -> EmailVerificationData().state
                        is WebVerificationStep -> WebVerificationData(verificationStep.retrievingUrl).state
                        is ConsentVerificationStep -> ConsentVerificationData().state
                        is LocationIntelligenceStep -> LocationIntelligenceAnalyticsData().state
                        is VideoKYCStep -> VideoKYCAnalyticsData().state
                        else -> throw Exception("Unable to parse verification step")
                    },
                    verificationFlow.documentUploadSteps
                        .map { it.map { it.analyticsId } },
                    verificationFlow.verificationSteps.size,
                    verificationFlow.biometryType
                )
            )
        }
        finishWithResult(Activity.RESULT_CANCELED)
    }

    /**
     * Always reports the last step of the flow, whichever step was actually shown. last() throws
     * when the flow has no steps.
     */
    fun finishVerification() {
        val verificationStep = verificationFlow.verificationSteps.last()
        track(
            VerificationEvent(
                VerificationPassed(),
                when (verificationStep) {
                    is BiometryUpload -> jsonBuilder.encodeToJsonElement(
                        BiometricVerificationData.serializer(), BiometricVerificationData(
                            "biometryUpload", verificationStep.biometryType.id
                        )
                    )

                    is DocumentVerificationStep -> jsonBuilder.encodeToJsonElement(
                        DocumentVerificationData.serializer(),
                        DocumentVerificationData(
                            "documentUpload",
                            verificationStep.group,
                            verificationStep.acceptableDocuments.map { AcceptedDocumentType(it.id) }
                        )
                    )

                    is SmsUpload -> SmsVerificationData().state
                    is ESignVerificationStep -> EsignVerificationData().state
                    is EmailVerification -> EmailVerificationData().state
                    is WebVerificationStep -> WebVerificationData(verificationStep.retrievingUrl).state
                    is ConsentVerificationStep -> ConsentVerificationData().state
                    is LocationIntelligenceStep -> LocationIntelligenceAnalyticsData().state
                    is VideoKYCStep -> VideoKYCAnalyticsData().state
                    else -> throw Exception("Unable to parse verification step")
                },
                verificationFlow.documentUploadSteps
                    .map { it.map { it.analyticsId } },
                verificationFlow.verificationSteps.size,
                verificationFlow.biometryType
            )
        )
        // Called only after the passed event has been tracked, so a throw in the type switch
        // leaves the activity open.
        finishWithResult(Activity.RESULT_OK)
    }

    /**
     * Returns the screen name of the first child fragment in the nav host. It returns null when
     * the host is missing, has no children, or its first child is not a BaseVerificationFragment.
     */
    fun currentScreenName(): String? {
        return (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.fragments?.firstOrNull() as? BaseVerificationFragment)?.screenName
    }

    /**
     * Both cancel and finish go through here, so the caller receives the same extras whatever the
     * result code.
     */
    private fun finishWithResult(result: Int) {
        val intent = Intent().apply {
            putExtra(
                "ARG_IDENTITY_ID", verificationVm.prefetchedData.identityId
            )
            putExtra(
                "ARG_VERIFICATION_ID", verificationVm.prefetchedData.verificationId
            )
            // The phone extra is added only when reusage supplied a list. The list is cast to
            // ArrayList for putStringArrayListExtra.
            reUsageManager.getPhoneNumberFromReusage()?.let {
                putStringArrayListExtra(
                    "ARG_PHONE", it as ArrayList<String>
                )
            }
            // The profile id is added only when it is neither null nor empty. When the extra is
            // absent, the caller gets null when reading it.
            if (!reUsageManager.getProfileIdFromReusage().isNullOrEmpty()) putExtra(
                "ARG_PROFILE_ID", reUsageManager.getProfileIdFromReusage()
            )
        }
        // The result must be set before finish so the calling activity receives it.
        activity.setResult(result, intent)
        activity.finish()
    }

    /**
     * Only the step index is saved. The flow itself comes back through the view model when init
     * restores state.
     */
    override fun saveState(): Bundle = bundleOf(
        ARG_VERIFICATION_STEP_IDX to currentVerificationStepIdx
    )

    companion object {
        // This registry key is used for both registering the provider and consuming restored
        // state, so changing it drops the state saved under the old key.
        private const val PROVIDER = "MatiNavigation"
        // This is the key inside the saved bundle. It is written by saveState and read back in
        // init.
        private const val ARG_VERIFICATION_STEP_IDX = "ARG_VERIFICATION_STEP_IDX"

        // Json configuration used to encode analytics step payloads
        private val jsonBuilder = Json { encodeDefaults = true }
    }
}

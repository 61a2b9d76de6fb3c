/*
 * Resolves which screen to show next for a verification step or an input error. getDestination
 * dispatches on the step's type. Document steps read the verification flow and prefetched data
 * from prefetchDataHolder and go to one of three places: straight to a hint screen, to a
 * required-documents screen, or through getDocumentDestination. getDocumentDestination chooses
 * document selection or the private country/hint helper. That helper may write the single
 * supported country onto the document and asks countriesRepo whether a region choice is still
 * needed. The factory keeps no state of its own beyond these two collaborators.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.navigation.NavigationDestinationFactory
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentConsentFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsFragment
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.esign.ESignHostFragment
import com.bravirex.sdk_components.feature.iprestrictions.fragment.IpCountryRestrictedFragment
import com.bravirex.sdk_components.feature.iprestrictions.fragment.VpnDetectedFragment
import com.bravirex.sdk_components.feature.liveness.VideoLivenessHintFragment
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.feature.selfie.SelfieHintFragment
import com.bravirex.sdk_components.feature.start_verification.LanguageSelectFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCRationaleFragment
import com.bravirex.sdk_components.feature.voice_liveness.VoiceLivenessHintFragment
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationFragment

/**
 * prefetchDataHolder is read in two places: getDestination reads its verification flow and
 * prefetched data for document steps, and getDocumentDestination reads its country list.
 */
class DefaultNavigationDestinationFactory(
    private val countriesRepo: CountriesRepo,
    private val prefetchDataHolder: PrefetchDataHolder
) : NavigationDestinationFactory {

    /**
     * Step types not matched below, and biometry types other than the three listed, all resolve to
     * ExitFragment.
     */
    override fun getDestination(
        step: VerificationStep,
        supportedCountries: List<Country>?
    ): MetamapDestination {
        return when (step) {
            is EmailVerification -> EmailSubmissionFragment.destination(
                step.optional,
                step.attemptLimit,
                step.coolDown
            )
            is ESignVerificationStep -> ESignHostFragment.destination()
            is SmsUpload -> PhoneInputFragment.destination(step.optional, step.skipOTPSMS)
            is BiometryUpload -> {
                // The start event is tracked each time this destination is resolved, before the
                // type is checked, so an unsupported biometry type still records a start before
                // exiting.
                track(BiometryUploadEvent(Started(), step.biometryType.id))

                when (step.biometryType) {
                    BiometryType.SELFIE -> SelfieHintFragment.destination()
                    BiometryType.SELFIE_VIDEO -> VideoLivenessHintFragment.destination()
                    BiometryType.VOICE_LIVENESS -> VoiceLivenessHintFragment.destination()
                    else -> ExitFragment.destination()
                }
            }
            is DocumentVerificationStep -> {
                // The whole flow is read so the step can be compared with the other document steps
                // in it.
                val allSteps = prefetchDataHolder.getVerificationFlow().verificationSteps
                val allDocumentSteps = allSteps.filterIsInstance<DocumentVerificationStep>()

                // With template matching on, the required-documents and selection screens are
                // bypassed. The step goes straight to the hint for page 1 of a NationalId if one
                // is acceptable, otherwise of the first acceptable document.
                if (prefetchDataHolder.getPrefetchedData().isIncodeTemplateMatchingEnabled) {
                    // first() throws if acceptableDocuments is empty.
                    val document = step.acceptableDocuments.firstOrNull { it is NationalId }
                        ?: step.acceptableDocuments.first()

                    // Only CustomDoc carries a skippable flag; every other document kind is
                    // treated as not skippable.
                    val skippable = if (document is CustomDoc) document.skippable else false
                    DocumentHintFragment.destination(
                        DocPage(document, 1),
                        step.group,
                        skippable,
                        step.isMeritBlockOmitable
                    )
                } else {
                    // Determine if this is the first document step
                    val isFirstDocumentStep = if (allDocumentSteps.size > 1) {
                        // Compared with the step's equals. For example, with document steps [A,
                        // B], A gets RequiredDocumentsFragment and B goes to
                        // getDocumentDestination; with a single document step, that step always
                        // goes to getDocumentDestination.
                        step == allDocumentSteps.first()
                    } else {
                        false
                    }

                    // Show required documents screen for first document step when there are multiple document steps
                    if (isFirstDocumentStep) {
                        RequiredDocumentsFragment.destination()
                    } else {
                        getDocumentDestination(step, supportedCountries)
                    }
                }
            }
            is WebVerificationStep -> WebVerificationFragment.destination(step)
            is ConsentVerificationStep -> DocumentConsentFragment.destination(step.isBrazilianCreditCheck)
            is LocationIntelligenceStep -> VerifyLocationFragment.destination(step.verificationFDLocationIntelligence)
            is VideoKYCStep -> VideoKYCRationaleFragment.destination(step.consentData)
            else -> ExitFragment.destination()
        }
    }

    /**
     * Only two error codes map to screens; a null error or any other code returns null. Inside the
     * matching branches error is non-null, since its code equalled a string.
     */
    override fun getDestinationFromError(error: InputError?): MetamapDestination? {
        return when (error?.code) {
            "connectionData.restricted" -> IpCountryRestrictedFragment.destination(
                error.isCritical
            )
            "connectionData.vpnDetected" -> VpnDetectedFragment.destination(error.isCritical)
            else -> null
        }
    }

    override fun getLanguageSelectDestination(): MetamapDestination =
        LanguageSelectFragment.destination()

    override fun getStartVerificationDestination(reusageStartVerification: Boolean): MetamapDestination =
        StartVerificationFragment.destination(reusageStartVerification)

    override fun getDocumentDestination(
        step: DocumentVerificationStep,
        supportedCountries: List<Country>?
    ): MetamapDestination {
        // Set when any supported country has more than one document subtype in the prefetched
        // country list; a country absent from that list counts as zero subtypes.
        var countryHasMoreThanOneSubtype = false
        supportedCountries?.forEach { country ->
            val specificCountrySubtypesCount =
                prefetchDataHolder.countries?.firstOrNull { it.code == country.code }?.documentSubtypes?.size
                    ?: 0

            if (specificCountrySubtypesCount > 1) {
                countryHasMoreThanOneSubtype = true
                // This only ends the current lambda call, so the loop still visits the remaining
                // countries; once set, the flag stays true.
                return@forEach
            }
        }

        // A single acceptable document skips the selection screen unless it is a NationalId and
        // some country has several subtypes. For example, one NationalId with a country having 2
        // subtypes goes to SelectDocumentFragment, while one non-NationalId document goes to the
        // country/hint choice. Two or more acceptable documents always go to selection.
        return if (step.acceptableDocuments.size == 1 && (step.acceptableDocuments.first() !is NationalId || !countryHasMoreThanOneSubtype)) {
            choseBetweenCountryAndDocumentHint(step, supportedCountries)
        } else {
            SelectDocumentFragment.destination(step)
        }
    }

    /**
     * Its only caller passes a step with exactly one acceptable document, so first() below is that
     * document.
     */
    private fun choseBetweenCountryAndDocumentHint(
        step: DocumentVerificationStep,
        supportedCountries: List<Country>?
    ): MetamapDestination {
        val document = step.acceptableDocuments.first()
        val skippable = if (document is CustomDoc) document.skippable else false

        // A null list, or any size other than one, means the user must pick a country.
        return if (supportedCountries?.size != 1) {
            SelectCountryFragment.destination(
                document,
                step.group,
                skippable,
                step.isMeritBlockOmitable
            )
        } else {
            // This mutates the document object itself, so later screens receive it with the
            // country already set. The size check above makes supportedCountries non-null here.
            document.country = supportedCountries[0]

            // Even with one country, countriesRepo can still require a region choice, and that
            // choice reuses SelectCountryFragment.
            return if (countriesRepo.shouldShowSelectRegion(
                    document.country!!.code,
                    document
                )
            ) {
                SelectCountryFragment.destination(
                    document, step.group, skippable,
                    step.isMeritBlockOmitable
                )
            } else {

                // The hint opens on page 1 of the document.
                DocumentHintFragment.destination(
                    DocPage(document, 1),
                    step.group,
                    skippable,
                    step.isMeritBlockOmitable
                )
            }
        }
    }
}

/*
 * Holds the state behind the start-verification screen. It loads translated text for the flow's
 * web steps and, when the user agrees, records their consent. Two StateFlows report progress to
 * observers: translationState for the translation pass and state for the consent call. Each starts
 * at Initial and changes only through the methods here. Translations are written straight into the
 * WebVerificationStep objects, so any description built from those steps must be created after
 * translationState reaches Received to pick them up.
 */
package com.bravirex.sdk_components.feature.start_verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.clean.Language
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.featue_common.consent.ConsentRepo
import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class StartVerificationViewModel(
    private val consentRepo: ConsentRepo,
    private val translationsRepo: TranslationsRepo
) : ViewModel() {

    /**
     * Moves from Initial to Fetching to Received on each call, and Received is set even when no
     * step got a translation.
     */
    private val _translationState = MutableStateFlow<TranslationState>(TranslationState.Initial)
    val translationState: StateFlow<TranslationState> = _translationState

    /**
     * Set only by userConsent, and Loading appears only when a network consent call is actually
     * made.
     */
    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = _state

    fun fillWebContainerStepsTranslations(verificationFlow: VerificationFlow) {
        val defaultLanguageCode = Language.ENGLISH.id

        // Runs on the IO dispatcher because each web step triggers a repository fetch, and
        // StateFlow values may be set from any thread.
        viewModelScope.launch(Dispatchers.IO) {
            _translationState.value = TranslationState.Fetching
            val steps = verificationFlow.verificationSteps.filterIsInstance<WebVerificationStep>()
            // Fetches run one after another, so Received waits for the whole chain. A null map
            // from the repository leaves that step's translation null.
            steps.forEach { step ->
                val translations = translationsRepo.fetchTranslationsForMerlin(step.translationURI)
                // Fall back to the default language when the current one has no translation
                step.translation = translations?.get(LocaleManager.languageId)
                    ?: translations?.get(defaultLanguageCode)
            }
            _translationState.value = TranslationState.Received
        }
    }


    fun userConsent() {
        viewModelScope.launch {
            with(DependencyProvider.toolsModule.prefetchDataHolder) {
                val flowId = getVerificationId()
                val consentDetails = getConsentDetails()

                val privacyPolicyId = consentDetails?.consentPrivacyPolicyId
                val textId = consentDetails?.consentTextId

                val hasConsent = getInitialInputs().any { it.id == "user-consent" }

                // If either id is null or empty, or the initial inputs have no entry with id
                // "user-consent", the screen is told Success at once with no network call.
                if (!privacyPolicyId.isNullOrEmpty() && !textId.isNullOrEmpty() && hasConsent) {
                    _state.value = State.Loading
                    val success = consentRepo.userConsent(flowId, privacyPolicyId, textId)
                    _state.value = if (success) State.Success else State.Error
                } else _state.value = State.Success
            }
        }

    }

    sealed class TranslationState {
        object Initial : TranslationState()
        object Fetching : TranslationState()
        object Received : TranslationState()
    }

    sealed class State {
        object Initial : State()
        object Loading : State()
        object Error : State()
        object Success : State()
    }
}

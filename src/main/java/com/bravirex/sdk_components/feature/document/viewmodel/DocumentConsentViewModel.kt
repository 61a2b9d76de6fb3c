/*
 * Uploads the signed consent for the current verification and decides whether the consent step
 * should be shown at all. Both methods read the prefetched consent data and verification flow from
 * PrefetchDataHolder. The upload runs on the IO dispatcher, and its outcome reaches the UI only
 * through the state flow.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.isBrazilianDrivingLicence
import com.bravirex.sdk_components.common.isBrazilianNationalId
import com.bravirex.sdk_components.common.isColombianNationalId
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.DocumentConsentRuntimeRepo
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class DocumentConsentViewModel(
    private val docUploadRepository: DocUploadRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: CoroutineDispatcherProvider
) : ViewModel() {

    /**
     * Resolved from DependencyProvider on first access, which is the first call to
     * shouldShowConsent.
     */
    private val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo by lazy {
        DependencyProvider.repoModule.documentConsentRuntimeRepo
    }

    /**
     * Starts as Initial. uploadConsent moves it to Progress, then to Success or Error.
     */
    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> get() = _state

    fun uploadConsent(signedAt: String) {
        // The first consent entry is read on the calling thread, before Progress is published and
        // before the coroutine starts.
        val prefetchData = prefetchDataHolder.getPrefetchedData().consentData?.first()!!
        _state.value = State.Progress
        viewModelScope.launch(dispatcher.IO) {
            val result = docUploadRepository.uploadConsent(
                prefetchDataHolder.getVerificationId(),
                prefetchData,
                signedAt
            )
            // A non-null error in the result becomes Error carrying that error. A null error means
            // Success.
            _state.value = result.error?.let { State.Error(it) } ?: State.Success
        }
    }

    /**
     * Returns true only when prefetched consent data is non-empty and at least one uploaded
     * document matches an enabled credit-check pattern. For example, with colombianCreditCheck on
     * and only a Brazilian national ID uploaded, the result is false. An empty upload list always
     * gives false.
     */
    fun shouldShowConsent(): Boolean {
        val prefetchData = prefetchDataHolder.getPrefetchedData().consentData
        return prefetchDataHolder.getVerificationFlow().verificationPatterns.let { patterns ->
            documentConsentRuntimeRepo.uploadedDocList.any { docType ->
                (patterns.brazilCreditCheck && (docType.isBrazilianDrivingLicence() || docType.isBrazilianNationalId())) ||
                        (patterns.colombianCreditCheck && docType.isColombianNationalId())
            }.and(!prefetchData.isNullOrEmpty())
        }
    }

    sealed class State {
        object Progress : State()
        object Initial : State()
        object Success : State()
        data class Error(val error: VerificationError) : State()
    }

}

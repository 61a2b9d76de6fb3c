/*
 * Uploads a captured document page and reports the outcome through a state flow. startUpload
 * records an analytics event, then sends custom documents and all other documents to separate
 * repository calls. Each call first sets the state to Loading, then publishes Success or Error
 * from an IO coroutine, and an INPUT_LOCKED error is treated as success. emitLocalNoFaceError
 * posts an error without any upload. Country lookup and consent-list additions are passed straight
 * to their repositories.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Uploaded
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.common.repo.DocumentConsentRuntimeRepo
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class DocUploadVm(
    private val docUploadRepository: DocUploadRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo,
    private val countryRepo: CountriesRepo,
) : ViewModel() {

    sealed class State {
        object Loading : State()
        /**
         * Only uploadDocument fills data; custom uploads always publish Success with data left
         * null.
         */
        data class Success(val data: InputProcessedData? = null) : State()
        data class Error(val error: VerificationError) : State()
    }

    /**
     * Starts as Loading, so collectors see a pending state before any upload finishes.
     */
    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State>
        get() = _state

    /**
     * The analytics event is tracked before branching, so it is recorded whether or not the upload
     * later fails.
     */
    fun startUpload(docPageStep: DocPageStep<*>) {
        track(
            DocumentUploadEvent(
                uploadState = Uploaded(),
                group = docPageStep.group,
                docPageAnalyticsData = docPageStep.docPage.toDocPageAnalyticsData()
            )
        )
        // Generic type arguments are erased at runtime, so the cast below rests on this check of
        // the document's type.
        if (docPageStep.docPage.document is CustomDoc) {
            uploadCustomDocument(docPageStep = docPageStep as DocPageStep<CustomDoc>)
        } else {
            uploadDocument(docPageStep = docPageStep)
        }
    }

    /**
     * Overwrites the current state directly, with no Loading step and no repository call.
     */
    fun emitLocalNoFaceError() {
        _state.value =
            State.Error(VerificationError(MediaVerificationError.DOCUMENT_NO_FACE))
    }

    private fun uploadDocument(docPageStep: DocPageStep<*>) {
        _state.value = State.Loading
        viewModelScope.launch(Dispatchers.IO) {
            // The third argument is the negated template-matching flag; for example, an enabled
            // flag passes false.
            val result = docUploadRepository.uploadDoc(
                prefetchDataHolder.getVerificationId(),
                docPageStep,
                !prefetchDataHolder.getPrefetchedData().isIncodeTemplateMatchingEnabled
            )
            // A non-null error of any type except INPUT_LOCKED becomes Error; a null error or
            // INPUT_LOCKED yields Success with result.data.
            _state.value =
                if (result.error != null && result.error.type != MediaVerificationError.INPUT_LOCKED) State.Error(
                    result.error
                )
                else State.Success(result.data)
        }
    }

    private fun uploadCustomDocument(docPageStep: DocPageStep<CustomDoc>) {
        _state.value = State.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val result = docUploadRepository.uploadCustomDoc(
                prefetchDataHolder.getVerificationId(),
                docPageStep
            )
            _state.value =
                if (result.error != null && result.error.type != MediaVerificationError.INPUT_LOCKED) State.Error(
                    result.error
                )
                else State.Success()
        }
    }

    /**
     * The argument is looked up as a country code, and the result may be null.
     */
    fun getCountryByName(countryCode: String): Country? {
        return countryRepo.getCountryByCode(countryCode)
    }

    /**
     * Appends to the repository's shared list; this method does not filter duplicates.
     */
    fun addDocumentsToDocumentConsentRuntimeRepo(doc: Document) {
        documentConsentRuntimeRepo.uploadedDocList.add(doc)
    }
}

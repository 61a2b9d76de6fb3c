/*
 * Drives the e-sign screen: it downloads each document to sign, records an id/timestamp pair for
 * it, and finally submits all pairs with the signer's name. For each page, the UI calls
 * startDownload, which publishes the local path on screenStateFlow. Then it calls next, which
 * records the pair and emits the following index on navigationFlow. On the last page it calls
 * accept, which sets verificationStateFlow to Loading and then to Error or SignSuccess, tracking
 * an analytics event either way. The e-sign step is read lazily from the prefetch holder, and the
 * downloaded PDFs are cleared when the ViewModel is cleared.
 */
package com.bravirex.sdk_components.feature.esign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Uploaded
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.channels.BufferOverflow

class ESignVM(
    private val eSignRepo: ESignRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    /**
     * Resolved on first access. first() throws if the prefetched flow holds no
     * ESignVerificationStep.
     */
    private val verificationStep: ESignVerificationStep by lazy {
        prefetchDataHolder.getVerificationFlow().verificationSteps.filterIsInstance<ESignVerificationStep>().first()
    }

    private val isTouchSignRequired: Boolean by lazy { verificationStep.isTouchSignRequired }

    private val signedDocs = mutableMapOf<String, String>()

    /**
     * Cache lookups use the document index, but paths are appended as downloads finish, so the
     * cache only lines up when documents are downloaded in order (doc 0, then 1, and so on).
     */
    private val docPathList = mutableListOf<String>()

    val screenStateFlow = MutableStateFlow<State>(State.None)
    val verificationStateFlow = MutableStateFlow<State>(State.None)

    /**
     * replay = 1 lets a collector that subscribes late still receive the latest index, and
     * DROP_OLDEST means tryEmit never fails.
     */
    val navigationFlow = MutableSharedFlow<Int>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val stepCount by lazy { verificationStep.docsToSign.size }

    fun isTouchSignatureAlsoRequired() = isTouchSignRequired

    fun startDownload(docIndex: Int) {
        // A cached path is published at once, with no Loading state and no new download.
        docPathList.getOrNull(docIndex)?.let {
            screenStateFlow.value = State.Success(it)
            return
        }

        // Read on the caller's thread before launching, so an index outside docsToSign throws
        // here.
        val docToSign = verificationStep.docsToSign[docIndex]

        viewModelScope.launch(Dispatchers.IO) {
            screenStateFlow.value = State.Loading
            val path = eSignRepo.downloadDoc(docToSign)
            if (path == null) {
                screenStateFlow.value = State.ErrorDownloadPdf
            } else {
                docPathList.add(path)
                screenStateFlow.value = State.Success(path)
            }
        }
    }

    fun isLastPage(docIndex: Int): Boolean {
        return verificationStep.docsToSign.lastIndex == docIndex
    }


    fun accept(name: String, docIndex: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The current document's pair is recorded before submitting, so the map sent includes
            // the page being accepted. A repeated id overwrites its earlier entry.
            val signedDoc = eSignRepo.next(verificationStep.docsToSign[docIndex])
            signedDocs[signedDoc.first] = signedDoc.second

            verificationStateFlow.value = State.Loading

            val verificationResult = eSignRepo.accept(name, signedDocs,signedDoc.second)

            // A non-null error produces a Failed event carrying the error type id, and the state
            // becomes Error. Otherwise an Uploaded event is sent and the state becomes
            // SignSuccess.
            val newState: State = verificationResult.error?.let {
                track(ESignVerificationEvent(uploadState = Failed(it.type.id, null, stepCount), documentsToSignCount = stepCount))
                State.Error(it)
            } ?: run {
                track(ESignVerificationEvent(uploadState = Uploaded(), documentsToSignCount = stepCount))
                State.SignSuccess
            }

            verificationStateFlow.value = newState
        }
    }

    /**
     * @param docIndex - index of a current document
     *
     * Stores the id and timestamp of the current document and navigates to the next document.
     */
    fun next(docIndex: Int) {
        // Resets the screen state so the next page does not show the previous page's Success path.
        screenStateFlow.value = State.None
        val idTimeStamp = eSignRepo.next(verificationStep.docsToSign[docIndex])
        signedDocs[idTimeStamp.first] = idTimeStamp.second
        // Emits the following index, for example 1 after 0. There is no bounds check here;
        // isLastPage tells the caller when to accept instead.
        navigationFlow.tryEmit(docIndex + 1)
        track(ESignVerificationEvent(uploadState = Uploaded(),stepCount))
    }

    fun getDocumentPathByIndex(docIndex: Int): String? {
        return docPathList.getOrNull(docIndex)
    }

    /**
     * Removes the downloaded PDF files before the ViewModel goes away.
     */
    override fun onCleared() {
        eSignRepo.clearPdfDir()
        super.onCleared()
    }

    sealed class State {
        object None : State()
        object Loading : State()
        object SignSuccess : State()
        data class Success(val pdfPath: String) : State()
        data class Error(val error: VerificationError) : State()
        object ErrorDownloadPdf : State()
    }
}

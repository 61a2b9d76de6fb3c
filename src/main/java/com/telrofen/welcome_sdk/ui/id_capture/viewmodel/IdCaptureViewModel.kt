package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.data.local.CountryInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The ID capture screen's view model (written from its callers): the side being captured, the
 * screen's [CaptureUiState] that the state mappers of this package move on, and the capture kept.
 */
class IdCaptureViewModel(
    val idCaptureRepository: IdCaptureRepository,
    val idScan: IdScan,
    val countryList: List<CountryInfo> = emptyList(),
) : ViewModel() {

    var documentType: DocumentType = when {
        idScan.idType == IdScan.IdType.PASSPORT -> DocumentType.PASSPORT
        idScan.scanStep == IdScan.ScanStep.BACK -> DocumentType.BACK_ID
        else -> DocumentType.FRONT_ID
    }

    private val _state = MutableStateFlow(CaptureUiState.default(documentType))
    val state: StateFlow<CaptureUiState> = _state

    /** While true the analyzer's events are dropped. */
    var pauseAnalysis = false

    /** The error the screen shows; the next side capture starts with a retake. */
    var lastException: IncodeException? = null

    internal val captureResultHolder = CaptureResultHolder(::isManualCapture)

    fun updateUiState(transform: (CaptureUiState) -> CaptureUiState) = _state.update(transform)

    /** The screen offers the manual shutter. */
    fun isManualCapture() = _state.value.bottomButton == CaptureUiState.BottomButton.ManualCapture

    fun shouldProcessAnalyzerEvents() = !pauseAnalysis

    fun handleRetakeScanClick() {
        captureResultHolder.clear()
        updateUiState(InitStateMapper)
        pauseAnalysis = false
    }

    fun proceedWithNextSideCapture() {
        captureResultHolder.clear()
        updateUiState(ChangeType(documentType))
        pauseAnalysis = false
    }
}

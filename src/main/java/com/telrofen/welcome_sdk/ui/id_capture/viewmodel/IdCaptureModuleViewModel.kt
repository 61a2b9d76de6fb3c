/*
 * Drives the screen sequence of an ID capture flow and publishes it as one IdCaptureState through
 * a StateFlow. The init block picks the first step from the IdScan settings. Later UI events pass
 * through onEvent to handlers that rewrite the state. A separate SharedFlow asks the UI to open a
 * file picker. Most routes end in dispatchState, which sends a chosen type to the digital ID
 * tutorial, to capture or to permission onboarding, and records the matching screen in
 * screenNameHolder. The digital ID branch goes from picking a PDF to review, then to an upload
 * with simulated progress, and then to success or an error step.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.PermissionManager
import com.telrofen.welcome_sdk.commons.ScreenStateStore
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.CountryInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.id_capture.DigitalIdRepository
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureValidationException
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IdCaptureModuleViewModel(
  private val internalConfig: IncodeWelcome.InternalConfig,
  private val permissionManager: PermissionManager,
  private val idCaptureAnalytics: IdCaptureAnalytics,
  private val repo: IncodeWelcomeRepository,
  private val digitalIdRepository: DigitalIdRepository,
  private val incodeWelcome: IncodeWelcome,
  private val activityActionsHandler: ActivityActionsHandler,
  val screenNameHolder: ScreenStateStore,
  val idScan: IdScan
) : ViewModel() {

    /**
     * The single source of screen state; every handler changes it through update, so each change
     * is a copy of the previous state.
     */
    private val _state = MutableStateFlow(IdCaptureState())
    val state: StateFlow<IdCaptureState> = _state

    /**
     * Created with no replay, so an emission made while nothing collects it is dropped and the
     * picker never opens.
     */
    private val _pickPdfEvent = MutableSharedFlow<Unit>()
    val pickPdfEvent: SharedFlow<Unit> = _pickPdfEvent.asSharedFlow()

    private val dispatcherIo = Dispatchers.IO

    /**
     * Receives failures of the upload coroutine in startPdfUpload; showError acts only on
     * IdCaptureValidationException and leaves the step unchanged for any other error.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        showError(throwable)
    }

    init {
        // The branches are checked in order. A back-side scan whose category maps to a type in
        // repo skips straight to dispatch. By precedence the chooser condition reads (chooser &&
        // !back) || idType == null. For example, a back scan with no type in repo and a non-null
        // idType fails the chooser test and moves on to the tutorial check.
        _state.update { state ->
            val backIdType = repo.getIdType(idScan.idCategory)
            val isBackStep = idScan.scanStep == IdScan.ScanStep.BACK
            when {
                // dispatchState may also schedule a later step change for a digital ID, which
                // applies after this update has run.
                backIdType != null && isBackStep -> state.dispatchState(backIdType)

                idScan.isShowIdTypeChooser && !isBackStep ||
                        idScan.idType == null -> {
                    screenNameHolder.setScreen(ScreenName.ID_TYPE_CHOOSER)
                    state.copy(
                        idCaptureStep = IdCaptureStep.DocumentSelection,
                        showFooter = incodeWelcome.getInternalConfig().getUiConfig().showFooter,
                        digitalIdEnabled = idScan.isDigitalIdEnabled,
                    )
                }

                idScan.isShowIdTutorials -> {
                    screenNameHolder.setScreen(idScan.idType.tutorialScreenName())
                    state.copy(
                        selectedDocument = idScan.idType,
                        idCaptureStep = idScan.idType.tutorialScreen(),
                        showFooter = incodeWelcome.getInternalConfig().getUiConfig().showFooter,
                        digitalIdEnabled = idScan.isDigitalIdEnabled
                    )
                }

                else -> state.dispatchState(idScan.idType)
            }
        }
    }

    /**
     * Analytics sees every event before it is handled; each event is then handled in its own
     * coroutine on viewModelScope, and event types not listed are ignored.
     */
    fun onEvent(event: InitIdCaptureUiEvent) {
        idCaptureAnalytics.handleInitIdCaptureUiEvent(event)
        viewModelScope.launch {
            when (event) {
                is InitIdCaptureUiEvent.DocumentSelectedEvent -> handleDocumentSelected(event.idType)
                is InitIdCaptureUiEvent.AgeVerificationTutorialContinueEvent -> handleAgeVerificationTutorialContinueClicked()
                is InitIdCaptureUiEvent.TutorialContinueEvent -> handleTutorialContinueClicked()
                is InitIdCaptureUiEvent.PermissionGrantedEvent -> handlePermissionGranted()
                is InitIdCaptureUiEvent.SelectFileForUploadEvent -> _pickPdfEvent.emit(Unit)
                is InitIdCaptureUiEvent.ConfirmUploadDigitalIdEvent -> onReviewDigitalIdContinueClicked()
                is InitIdCaptureUiEvent.UploadPdfEvent -> startPdfUpload(event.uri)
                is InitIdCaptureUiEvent.ContinueWithIdErrorEvent -> handleDigitalIdUploadError()
                is InitIdCaptureUiEvent.FinishProcessingSuccessfully -> onDigitalIdSuccessContinue()
                else -> Unit
            }
        }
    }

    fun isUsSmartCaptureEnabled(): Boolean {
        return incodeWelcome.getInternalConfig().isUsSmartCaptureEnabled()
    }

    private fun startPdfUpload(uri: Uri) {
        // The upload runs in async while the progress loop polls it. await rethrows an upload
        // failure into exceptionHandler, so the success step is set only when uploadPdf returns
        // normally.
        viewModelScope.launch(dispatcherIo + exceptionHandler) {
            val upload = async(dispatcherIo) {
                digitalIdRepository.uploadPdf(uri)
            }
            simulateAnalyzingAnimationProgress(upload)
            upload.await()
            updateStateOnUploadSuccess()
        }
    }

    fun onPdfPicked(uri: Uri?) {
        // The picker result is null when the user dismisses it without choosing a file.
        uri ?: return // no file was selected

        // Stores the URI that onReviewDigitalIdContinueClicked later reads with !!.
        _state.update { it.copy(pdfUri = uri, idCaptureStep = IdCaptureStep.DigitalIdReview) }
    }

    /**
     * Age verification takes precedence over the barcode tutorial, and the barcode tutorial
     * applies only to ID. For example, a passport with US smart capture enabled gets
     * IdCaptureTutorial.
     */
    private fun IdScan.IdType.tutorialScreen(): IdCaptureStep = when {
        internalConfig.isAgeVerificationEnabled() -> IdCaptureStep.IdCaptureAgeVerificationTutorial

        isUsSmartCaptureEnabled() && this == IdScan.IdType.ID -> IdCaptureStep.IdBarcodeTutorial
        else -> IdCaptureStep.IdCaptureTutorial
    }

    // region IdCaptureUiEvents

    private fun handleDocumentSelected(idType: IdScan.IdType) {
        _state.update { it.copy(selectedDocument = idType) }
        // Without tutorials, the type stored just above is dispatched at once.
        if (!idScan.isShowIdTutorials) return reloadSelectedDocument()

        screenNameHolder.setScreen(idType.tutorialScreenName())
        _state.update { it.copy(idCaptureStep = idType.tutorialScreen()) }
    }

    private fun handleAgeVerificationTutorialContinueClicked() {
        // With tutorials turned off, this skips the capture tutorial and dispatches the stored
        // document directly.
        if (!idScan.isShowIdTutorials) return reloadSelectedDocument()

        screenNameHolder.setScreen(ScreenName.ID_CAPTURE_TUTORIAL)

        _state.update {
            when {
                // The barcode tutorial applies only to ID, as in tutorialScreen().
                internalConfig.isUsSmartCaptureEnabled() && it.selectedDocument == IdScan.IdType.ID -> it.copy(idCaptureStep = IdCaptureStep.IdBarcodeTutorial)
                else -> it.copy(idCaptureStep = IdCaptureStep.IdCaptureTutorial)
            }
        }
    }

    private fun IdScan.IdType?.isDigitalIdType() = this == IdScan.IdType.DIGITAL_ID

    internal fun showError(throwable: Throwable) {
        // The cast returns early for any other throwable, so only validation failures reach the
        // error step.
        viewModelScope.launch {
            val exception = throwable as? IdCaptureValidationException ?: return@launch
            _state.update { it.copy(idCaptureStep = IdCaptureStep.UploadDigitalIdError(exception)) }
        }
    }

    private fun handleTutorialContinueClicked() {
        reloadSelectedDocument()
    }

    private fun handleDigitalIdUploadError() {
        // Continuing after a digital ID error restarts the flow as a physical ID, which leads to
        // capture or permission onboarding.
        _state.update { it.dispatchState(IdScan.IdType.ID) }
    }

    private fun reloadSelectedDocument() {
        // Requires selectedDocument to be set, which happens in handleDocumentSelected or in the
        // tutorial branch of init; a null value throws.
        _state.update { it.dispatchState(it.selectedDocument!!) }
    }

    private fun handlePermissionGranted() {
        // Reads the document from state.value rather than from the lambda's argument.
        _state.update { it.copy(idCaptureStep = IdCaptureStep.Capture(state.value.selectedDocument!!)) }
    }

    private fun onReviewDigitalIdContinueClicked() {
        // Resets progress so the upload screen starts from an empty bar; pdfUri must already be
        // set by onPdfPicked.
        _state.update { it.copy(idCaptureStep = IdCaptureStep.UploadPfd(it.pdfUri!!), uploadProgress = 0f) }
    }

    private fun updateStateOnUploadSuccess() {
        _state.update { it.copy(idCaptureStep = IdCaptureStep.DigitalIdProcessedSuccessfully) }
    }

    private fun onDigitalIdSuccessContinue() {
        // Completes the capture in the repository before the close action ends the screen.
        digitalIdRepository.completeIdCapture()
        activityActionsHandler.closeScreenAction.invoke()
    }
    // endregion IdCaptureUiEvents

    // Advances the upload progress while the upload runs, slowing down past 60%.
    private suspend fun simulateAnalyzingAnimationProgress(result: Deferred<IdScanResult>) {
        // Each tick adds 0.05. Up to 0.6 the ticks are 300 ms apart, about 3.6 s in all. Past that
        // point the wait grows as 1000 + progress × 2000 ms, for example 2300 ms at 0.65 and 3000
        // ms once progress is capped at 1. The loop keeps waiting at 1 until the upload ends.
        var progress = 0f
        while (result.isActive) {
            progress = (progress + 0.05f).coerceAtMost(1f)
            _state.update { it.copy(uploadProgress = progress) }
            if (progress > 0.6f) {
                delay(1000 + (progress * 2000).toLong())
            } else {
                delay(300)
            }
        }
        // Shows a full bar for 300 ms before the caller moves to the success step.
        _state.update { it.copy(uploadProgress = 1f) }
        delay(300)
    }

    private fun IdScan.IdType.screenName() =
        if (this == IdScan.IdType.PASSPORT) ScreenName.PASSPORT_CAMERA_CAPTURE
        else ScreenName.FRONT_ID_CAMERA_CAPTURE

    private fun IdScan.IdType.tutorialScreenName() = when (this) {
        IdScan.IdType.PASSPORT -> ScreenName.PASSPORT_CAPTURE_TUTORIAL
        else -> ScreenName.ID_CAPTURE_TUTORIAL
    }

    /**
     * The digital ID branch returns the state unchanged and sets DigitalIdTutorial in a separate
     * coroutine, so that change lands after the caller's update; this branch does not set
     * selectedDocument. The camera branch keeps the existing selectedDocument, and only the
     * permission branch stores idType.
     */
    private fun IdCaptureState.dispatchState(idType: IdScan.IdType): IdCaptureState {
        return when {
            idType.isDigitalIdType() -> {
                viewModelScope.launch {
                    _state.update { it.copy(idCaptureStep = IdCaptureStep.DigitalIdTutorial) }
                }
                this
            }

            permissionManager.hasPermission(PermissionManager.Permission.Camera) -> {
                screenNameHolder.setScreen(idType.screenName())
                copy(idCaptureStep = IdCaptureStep.Capture(idType))
            }

            else -> {
                screenNameHolder.setScreen(ScreenName.FAKE_PERMISSION)
                copy(
                    selectedDocument = idType,
                    idCaptureStep = IdCaptureStep.PermissionOnboarding,
                )
            }
        }
    }

    /**
     * Holds the whole screen state. pdfUri stays null until a file is picked, and uploadProgress
     * runs from 0 to 1.
     */
    data class IdCaptureState(
        val selectedDocument: IdScan.IdType? = null,
        val idCaptureStep: IdCaptureStep = IdCaptureStep.DocumentSelection,
        val showFooter: Boolean = false,
        val digitalIdEnabled: Boolean = false,
        val pdfUri: Uri? = null,
        val uploadProgress: Float = 0f
    )

    sealed interface IdCaptureStep {
        object DocumentSelection : IdCaptureStep
        object IdCaptureAgeVerificationTutorial : IdCaptureStep
        object IdCaptureTutorial : IdCaptureStep
        object IdBarcodeTutorial : IdCaptureStep
        object PermissionOnboarding : IdCaptureStep
        object DigitalIdTutorial : IdCaptureStep
        object DigitalIdReview : IdCaptureStep
        object DigitalIdProcessedSuccessfully : IdCaptureStep
        data class Capture(val selectedIdType: IdScan.IdType) : IdCaptureStep
        data class UploadPfd(val pdfUri: Uri) : IdCaptureStep

        /**
         * showError fills only the exception here, so country keeps its null default.
         */
        data class UploadDigitalIdError(
            val idCaptureValidationException: IdCaptureValidationException,
            val country: CountryInfo? = null,
        ) : IdCaptureStep
    }
}

/*
 * Routes one initial ID-capture UI event, fixed at construction, to the matching view-model
 * handler. Each runSuspend call dispatches it once through a when over its subtypes.
 * Document-selection events call handleDocumentSelected with the matching IdType. The continue and
 * error events each call a single handler. StartPdfUpload passes its uri along.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.modules.IdScan.IdType
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent.ContinueFromAgeVerificationTutorial
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent.ContinueFromDigitalIdReview
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent.ContinueFromDigitalIdSuccess
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent.ContinueFromTutorial
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent.DocumentSelectionUiEventInit
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent.PermissionGranted
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent.ReplaceFileFromDigitalIdReview
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent.ScanIdFromUploadError
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent.StartPdfUpload
import kotlinx.coroutines.CoroutineScope

internal class InitEventLambda(
    private val event: InitIdCaptureUiEvent,
    private val viewModel: IdCaptureModuleViewModel,
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        // The else branch keeps this when exhaustive without naming every InitIdCaptureUiEvent
        // subtype. A subtype with no branch here still compiles but does nothing when dispatched.
        when (event) {
            DocumentSelectionUiEventInit.IdentityCardSelected ->
                viewModel.handleDocumentSelected(IdType.ID)

            DocumentSelectionUiEventInit.PassportSelected ->
                viewModel.handleDocumentSelected(IdType.PASSPORT)

            DocumentSelectionUiEventInit.DigitalIdSelected ->
                viewModel.handleDocumentSelected(IdType.DIGITAL_ID)

            ContinueFromTutorial -> viewModel.handleTutorialContinueClicked()
            // Replacing the file from the digital ID review reuses the tutorial-continue handler,
            // so both events take the same path in the view model.
            ReplaceFileFromDigitalIdReview -> viewModel.handleTutorialContinueClicked()

            ScanIdFromUploadError -> viewModel.handleDigitalIdUploadError()
            PermissionGranted -> viewModel.handlePermissionGranted()
            ContinueFromAgeVerificationTutorial -> viewModel.handleAgeVerificationTutorialContinueClicked()
            ContinueFromDigitalIdReview -> viewModel.onReviewDigitalIdContinueClicked()
            ContinueFromDigitalIdSuccess -> viewModel.onDigitalIdSuccessContinue()
            is StartPdfUpload -> viewModel.startPdfUpload(event.uri)
            else -> {}
        }
    }
}

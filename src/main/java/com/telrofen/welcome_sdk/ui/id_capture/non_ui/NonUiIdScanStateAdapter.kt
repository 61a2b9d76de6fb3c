/*
 * Turns each capture UI state from the ID capture flow into calls on a NonUiIdScanListener, so a
 * host without the built-in screens can follow the scan. One adapt call handles one state: it
 * switches on the descriptor and makes zero, one or two listener calls. It reads extra data from
 * the state, from the preview view for guideline sizing, and from the view model's capture holder
 * for frames. Nothing is kept between calls, so the listener sees the whole flow only if the
 * caller passes every state in order.
 */
package com.telrofen.welcome_sdk.ui.id_capture.non_ui

import android.graphics.Bitmap
import androidx.camera.view.PreviewView
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.ui.id_capture.CaptureGuidelineSpecs
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import timber.log.Timber

internal object NonUiIdScanStateAdapter {

    fun adapt(
        captureUiState: CaptureUiState,
        listener: NonUiIdScanListener,
        previewView: PreviewView,
        viewModel: IdCaptureViewModel,
    ) {
        listener.apply {
            when (captureUiState.descriptor) {
                // These descriptors have no listener counterpart, so they produce only a debug log
                // and no callback.
                CaptureUiState.Descriptor.PreInit,
                CaptureUiState.Descriptor.ShowTheBackOfYourId,
                CaptureUiState.Descriptor.HelpScreen,
                CaptureUiState.Descriptor.CloseHelpScreen,
                CaptureUiState.Descriptor.ReviewPhoto,
                -> Timber.d("State: ${captureUiState.descriptor} not mapped to IdScanHeadlessListener.")

                CaptureUiState.Descriptor.Init,
                CaptureUiState.Descriptor.ChangeDocumentType,
                -> {
                    // The same idType and orientation feed both the callback and the guideline
                    // size derived from the preview view, so the reported attributes and the
                    // recommended guideline always agree.
                    val idType = captureUiState.captureFrameSpec.documentType.toIdType()
                    val side = captureUiState.captureFrameSpec.vertical
                    onIdAttributesChanged(
                        isVertical = side,
                        idType = idType,
                        recommendedGuideline = CaptureGuidelineSpecs.deriveCaptureGuidelineSize(
                            idType = idType,
                            side = side,
                            previewView = previewView
                        )
                    )
                }

                CaptureUiState.Descriptor.TakePhotoManually -> {
                    onSwitchToManualCapture()
                }

                CaptureUiState.Descriptor.TakingPhotoManually -> onCapturingPhoto()
                CaptureUiState.Descriptor.TakingPhoto -> {
                    // Only a counter equal to 3 reports capture start; a null counter never
                    // matches, because the safe call yields null and null == 3 is false.
                    if (captureUiState.shooterCounterValue?.toInt() == 3) {
                        onCapturingPhoto()
                    }
                }

                CaptureUiState.Descriptor.TakingPhotoFlash,
                CaptureUiState.Descriptor.TakingPhotoManuallyCompleted,
                -> {
                    // Copies the captured frame off the holder; null when extraction fails
                    val extractFrame: (Boolean) -> Deferred<Bitmap?> = { isCropped ->
                        viewModel.viewModelScope.async {
                            try {
                                val captureResult = viewModel.captureResultHolder.getCaptureRequired(
                                    isCropped = isCropped
                                )
                                // Copying hands the listener its own immutable ARGB_8888 bitmap
                                // instead of the holder's instance.
                                captureResult.copy(Bitmap.Config.ARGB_8888, false)
                            } catch (e: Exception) {
                                Timber.e(e, "Error while extracting frame, isCropped:$isCropped")
                                // Any exception from getting or copying the frame resolves the
                                // Deferred to null, so extraction failures reach the listener as a
                                // missing bitmap.
                                null
                            }
                        }
                    }
                    // Frames are extracted lazily: nothing is fetched or copied until the listener
                    // calls croppedFrame (cropped) or fullFrame (uncropped).
                    onPhotoCaptured(
                        croppedFrame = { extractFrame(true) },
                        fullFrame = { extractFrame(false) },
                    )
                }

                CaptureUiState.Descriptor.Loading -> onLoading()

                CaptureUiState.Descriptor.AnalyzingDocument -> {
                    // A state without an analyzing model reports progress 1F, the same as
                    // finished.
                    val progress: Float = captureUiState.analyzingDocumentModel?.progress ?: 1F
                    onAnalyzingAndUploadingFrame(
                        progress = progress
                    )
                }

                CaptureUiState.Descriptor.FeedbackFillTheFrame -> onRealtimeFeedback(IdScanRealtimeFeedback.FillTheFrame)
                CaptureUiState.Descriptor.FeedbackMisalignedId -> onRealtimeFeedback(IdScanRealtimeFeedback.MisalignedId)
                CaptureUiState.Descriptor.FeedbackBlurryId -> onRealtimeFeedback(IdScanRealtimeFeedback.BlurryId)
                CaptureUiState.Descriptor.FeedbackTooDark -> onRealtimeFeedback(IdScanRealtimeFeedback.TooDark)
                CaptureUiState.Descriptor.FeedbackGlareId -> onRealtimeFeedback(IdScanRealtimeFeedback.GlareId)
                CaptureUiState.Descriptor.FeedbackWrongIdSideFront -> onRealtimeFeedback(IdScanRealtimeFeedback.WrongIdSideFront)
                CaptureUiState.Descriptor.FeedbackWrongIdSideBack -> onRealtimeFeedback(IdScanRealtimeFeedback.WrongIdSideBack)
                CaptureUiState.Descriptor.ErrorUnacceptableId,
                CaptureUiState.Descriptor.ErrorThereWasAProblem,
                -> {
                    // When the state carries no exception, a generic one wrapping "Unknown error"
                    // is reported instead.
                    val incodeException =
                        captureUiState.infoModel?.incodeException
                            ?: IncodeException.GenericException(
                                IllegalStateException("Unknown error"),
                            )
                    // Terminality is read from the state's own exception, so the generic fallback
                    // always goes to onUploadingFinished and never to onIdScanCompleted.
                    if (captureUiState.infoModel?.incodeException?.isTerminal == true) {
                        onIdScanCompleted(incodeException)
                    } else {
                        onUploadingFinished(incodeException)
                    }
                }

                // Success completes the scan with no exception argument, unlike the terminal error
                // path above.
                CaptureUiState.Descriptor.SuccessfullyProcessedContinue -> onIdScanCompleted()
                CaptureUiState.Descriptor.SuccessfullyProcessedScanFront,
                CaptureUiState.Descriptor.SuccessfullyProcessedScanBack,
                -> {
                    // Both successful side scans first report that uploading finished, then call
                    // the readiness callback for that side; only the two outer descriptors can
                    // reach the inner when.
                    onUploadingFinished()
                    when (captureUiState.descriptor) {
                        CaptureUiState.Descriptor.SuccessfullyProcessedScanBack ->
                            onReadyToProceedWithIdBack()

                        CaptureUiState.Descriptor.SuccessfullyProcessedScanFront ->
                            onReadyToProceedWithIdFront()

                        else -> {
                            /* do nothing */
                        }
                    }
                }
            }
        }
    }

}

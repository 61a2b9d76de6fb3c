/*
 * Builds every state of the ID capture screen by copying a given state and changing only the
 * fields of one step. Builders come in two forms, plain functions taking the state and extension
 * functions on it. Both return a new value and never change their input. default starts at Init
 * with an upright front-ID frame. Fields a builder does not name carry forward. No builder resets
 * error, previewImg or thumbnail, so once set they stay in every later state.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import androidx.compose.ui.graphics.ImageBitmap
import com.bravirex.metamap_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.data.local.CountryInfo
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * What the ID capture screen shows (written from its callers): the state named by [descriptor] over
 * the frame of the document asked for. Each builder of the companion keeps the state it is given
 * and changes only what its step sets, so the earlier state stays behind an error or a review.
 */
data class CaptureUiState(
    val descriptor: Descriptor,
    val captureFrameSpec: CaptureFrameSpec,
    val analyzingDocumentModel: AnalyzingDocumentModel? = null,
    val thumbnail: ImageBitmap? = null,
    val shooterCounterValue: Int? = null,
    val bottomButton: BottomButton? = null,
    val isAutoCapture: Boolean = true,
    val hasFullScreenCameraView: Boolean = false,
    val previewImg: ImageBitmap? = null,
    val isCloseOption: Boolean = false,
    val error: IncodeException? = null,
    val country: CountryInfo? = null,
    val attemptsRemaining: Int? = null,
) {
    /**
     * Each builder below sets exactly one of these values. Some values are reached from two
     * builders, such as the barcode and document variants of the success states.
     */
    enum class Descriptor {
        PreInit,
        Init,
        ChangeDocumentType,
        ShowTheBackOfYourId,
        HelpScreen,
        CloseHelpScreen,
        TakePhotoManually,
        TakingPhotoManually,
        TakingPhoto,
        TakingPhotoFlash,
        TakingPhotoManuallyCompleted,
        ReviewPhoto,
        Loading,
        AnalyzingDocument,
        FeedbackFillTheFrame,
        FeedbackMisalignedId,
        FeedbackBlurryId,
        FeedbackTooDark,
        FeedbackGlareId,
        FeedbackWrongIdSideFront,
        FeedbackWrongIdSideBack,
        ErrorUnacceptableId,
        ErrorThereWasAProblem,
        SuccessfullyProcessedContinue,
        SuccessfullyProcessedScanFront,
        SuccessfullyProcessedScanBack,
    }

    /** The document the frame is drawn for, upright or on its side. */
    data class CaptureFrameSpec(val documentType: DocumentType, val vertical: Boolean) {
        /**
         * The plain factory mirrors the constructor, so builders that keep the orientation pass
         * the old vertical flag through it.
         */
        companion object {
            fun from(documentType: DocumentType, vertical: Boolean) = CaptureFrameSpec(documentType, vertical)
        }
    }

    enum class BottomButton { ManualCapture }

    /**
     * The builders are named in capitals after the descriptors they set, and the annotation quiets
     * the naming check for that.
     */
    @Suppress("FunctionName")
    companion object {
        /**
         * The frame starts horizontal, and an ID front is used when no type is given.
         */
        fun default(documentType: DocumentType = DocumentType.FRONT_ID) =
            CaptureUiState(Descriptor.Init, CaptureFrameSpec.from(documentType, false))

        fun PreInit(state: CaptureUiState) = state.copy(descriptor = Descriptor.PreInit)

        fun Init(state: CaptureUiState) = state.copy(descriptor = Descriptor.Init)

        /**
         * This overload also replaces the frame, which is how the orientation or document can
         * change when returning to Init.
         */
        fun Init(state: CaptureUiState, captureFrameSpec: CaptureFrameSpec) =
            state.copy(descriptor = Descriptor.Init, captureFrameSpec = captureFrameSpec)

        /**
         * Only the document changes, and the frame keeps its current orientation.
         */
        fun CaptureUiState.ChangeDocumentType(documentType: DocumentType) = copy(
            descriptor = Descriptor.ChangeDocumentType,
            captureFrameSpec = CaptureFrameSpec.from(documentType, captureFrameSpec.vertical),
        )

        fun ShowTheBackOfYourId(state: CaptureUiState) = state.copy(descriptor = Descriptor.ShowTheBackOfYourId)

        /**
         * The auto-capture flag is updated on entering help, so the help screen can depend on it.
         */
        fun HelpScreen(state: CaptureUiState, isAutoCapture: Boolean) =
            state.copy(descriptor = Descriptor.HelpScreen, isAutoCapture = isAutoCapture)

        /**
         * The button passed in replaces the current one, and a null removes it.
         */
        fun CloseHelpScreen(state: CaptureUiState, bottomButton: BottomButton?) =
            state.copy(descriptor = Descriptor.CloseHelpScreen, bottomButton = bottomButton)

        /**
         * Switching to manual capture is what puts the manual-capture button on screen.
         */
        fun CaptureUiState.TakePhotoManually() =
            copy(descriptor = Descriptor.TakePhotoManually, bottomButton = BottomButton.ManualCapture)

        fun CaptureUiState.TakingPhotoManually() = copy(descriptor = Descriptor.TakingPhotoManually)

        /** [counter] is the count-down shown before the shot (3, 2, 1). */
        fun CaptureUiState.TakingPhoto(counter: Int) =
            copy(descriptor = Descriptor.TakingPhoto, shooterCounterValue = counter)

        fun CaptureUiState.TakingPhotoFlash() = copy(descriptor = Descriptor.TakingPhotoFlash)

        fun TakingPhotoManuallyCompleted(state: CaptureUiState) =
            state.copy(descriptor = Descriptor.TakingPhotoManuallyCompleted)

        /**
         * The overlay state stays underneath, with the captured image and the close option added.
         */
        fun ReviewPhoto(overlayState: CaptureUiState, previewImg: ImageBitmap, isCloseOption: Boolean) =
            overlayState.copy(descriptor = Descriptor.ReviewPhoto, previewImg = previewImg, isCloseOption = isCloseOption)

        /**
         * Barcode analysis has no descriptor of its own and shows the generic Loading state.
         */
        fun AnalyzingBarcode(state: CaptureUiState) = state.copy(descriptor = Descriptor.Loading)

        /**
         * The message is always the analyzing string, and progress starts at 0 unless given. The
         * analysed image becomes the thumbnail, and it stays in later states because nothing
         * clears it.
         */
        @Suppress("UNUSED_PARAMETER")
        fun CaptureUiState.AnalyzingDocument(image: ImageBitmap, isFrontSide: Boolean, progress: Float = 0f) = copy(
            descriptor = Descriptor.AnalyzingDocument,
            analyzingDocumentModel = AnalyzingDocumentModel(R.string.onboard_sdk_id_capture_analyzing, progress),
            thumbnail = image,
        )

        /**
         * The builder is named Error but sets a Feedback descriptor. It also records whether the
         * camera view is full screen.
         */
        fun ErrorFillTheFrame(previousState: CaptureUiState, hasFullScreenCameraView: Boolean) = previousState.copy(
            descriptor = Descriptor.FeedbackFillTheFrame,
            hasFullScreenCameraView = hasFullScreenCameraView,
        )

        fun ErrorMisalignedId(state: CaptureUiState) = state.copy(descriptor = Descriptor.FeedbackMisalignedId)

        fun ErrorBlurryId(state: CaptureUiState) = state.copy(descriptor = Descriptor.FeedbackBlurryId)

        fun ErrorTooDark(previousState: CaptureUiState) = previousState.copy(descriptor = Descriptor.FeedbackTooDark)

        fun ErrorGlareId(state: CaptureUiState) = state.copy(descriptor = Descriptor.FeedbackGlareId)

        /**
         * The country may be null, and it replaces any country held before. attemptsRemaining is
         * always set.
         */
        fun ErrorUnacceptableId(
            backgroundState: CaptureUiState,
            error: IncodeException,
            country: CountryInfo?,
            attemptsRemaining: Int,
        ) = backgroundState.copy(
            descriptor = Descriptor.ErrorUnacceptableId,
            error = error,
            country = country,
            attemptsRemaining = attemptsRemaining,
        )

        /**
         * Unlike the unacceptable-ID error, this leaves the country as it was.
         */
        fun Error(backgroundState: CaptureUiState, error: IncodeException, attemptsRemaining: Int) =
            backgroundState.copy(
                descriptor = Descriptor.ErrorThereWasAProblem,
                error = error,
                attemptsRemaining = attemptsRemaining,
            )

        fun CaptureUiState.SuccessfullyProcessedContinue() = copy(descriptor = Descriptor.SuccessfullyProcessedContinue)

        /**
         * Barcode success reaches the same descriptor as document success, so the screen cannot
         * tell the two apart.
         */
        fun SuccessfullyProcessedBarcodeContinue(state: CaptureUiState) =
            state.copy(descriptor = Descriptor.SuccessfullyProcessedContinue)

        fun SuccessfullyProcessedScanFront(state: CaptureUiState) =
            state.copy(descriptor = Descriptor.SuccessfullyProcessedScanFront)

        /**
         * Like the continue case, the barcode and document front scans share one descriptor.
         */
        fun SuccessfullyProcessedBarcodeScanFront(state: CaptureUiState) =
            state.copy(descriptor = Descriptor.SuccessfullyProcessedScanFront)

        fun CaptureUiState.SuccessfullyProcessedScanBack() = copy(descriptor = Descriptor.SuccessfullyProcessedScanBack)
    }
}
